package unnamed;

public final class IndexedMessageException extends Exception {
    // Runs the argument check before the superclass constructor is called.
    private static String errorMessage(int code) {
        ArgChecks.checkNotNull(code, "message");
        return ErrorCodes.errorToName(code);
    }

    /**
     * The message is the name that ErrorCodes maps the code to, not the number itself.
     */
    public IndexedMessageException(int code) {
        super(errorMessage(code));
    }
}
