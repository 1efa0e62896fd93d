package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedMessageException extends Exception {
    // Runs the argument check before the superclass constructor is called.
    private static String errorMessage(int code) {
        Intrinsics.checkNotNull(code, "message");
        return ErrorCodes.errorToName(code);
    }

    /**
     * The message is the name that ErrorCodes maps the code to, not the number itself.
     */
    public IndexedMessageException(int code) {
        super(errorMessage(code));
    }
}
