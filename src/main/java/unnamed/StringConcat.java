/*
 * Static string-building helpers that concatenate their arguments in order using Java string
 * conversion, so a null argument appears as "null".
 */
package unnamed;

public final class StringConcat {
    /**
     * capacity only presizes the builder; a negative value throws NegativeArraySizeException.
     */
    public static String concatWithCapacity(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String concat3(String text1, String text2, String text3) {
        return text1 +
                text2 +
                text3;
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending; for example, "a",
     * "b", "c", 7, "d" gives abc7d.
     */
    public static StringBuilder appendAll(String text1, String text2, String text3, int i, String text4) {
        return new StringBuilder()
                .append(text1)
                .append(text2)
                .append(text3)
                .append(i)
                .append(text4);
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Same result as join.
     */
    public static String plus(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Each part goes through append(Object); for example, concat(1, null, "x") gives 1nullx.
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder start(String text1, String text2) {
        return new StringBuilder().append(text1).append(text2);
    }
}
