package unnamed;

public final class ContextReceiverNamesKt {
    public static final Regex nonAlnumRegex = new Regex("[^\\p{L}\\p{Digit}]");

    /**
     * Example: index 2 yields the identifier _context_receiver_2.
     */
    public static final Key2 contextReceiverName(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append("_context_receiver_");
        sb.append(i);
        return Key2.identifier(sb.toString());
    }
}
