package unnamed;

/**
 * Starts a StringBuilder holding the given text; callers append to it.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String str) {
        return new StringBuilder(String.valueOf(str));
    }

    public static StringBuilder newBuilder(String str) {
        return create(str);
    }

    public static StringBuilder of(String str) {
        return create(str);
    }

    public static StringBuilder from(String str) {
        return create(str);
    }

    public static StringBuilder b(String str) {
        return create(str);
    }
}
