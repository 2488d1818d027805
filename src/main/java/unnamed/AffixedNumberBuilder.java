package unnamed;

/** A StringBuilder holding prefix, number and suffix in order. */
public final class AffixedNumberBuilder {
    private AffixedNumberBuilder() {
    }

    public static StringBuilder build(String prefix, long number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
