package unnamed;

public final class StringConcat {
    /**
     * Capacity only presizes the builder and never truncates the text.
     */
    public static String concatWithCapacity(int capacity, String text) {
        return AppContext2.appendToString(new StringBuilder(capacity), text);
    }

    public static String concat3(String text1, String text2, String text3) {
        return text1 +
                text2 +
                text3;
    }

    /**
     * i is appended as decimal text between text3 and text4.
     */
    public static StringBuilder appendAll(String text1, String text2, String text3, int i, String text4) {
        return new StringBuilder()
                .append(text1)
                .append(text2)
                .append(text3)
                .append(i)
                .append(text4);
    }
}
