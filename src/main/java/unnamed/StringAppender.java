package unnamed;

/** A StringBuilder holding the two texts in order. */
public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder append(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
