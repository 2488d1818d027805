package unnamed;

/** Joins its parts in order, with nothing between them. */
public final class SeparatorJoiner {
    private SeparatorJoiner() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
