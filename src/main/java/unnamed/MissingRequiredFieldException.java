package unnamed;

/** The lite version of these exceptions do not provide details of the missing field. */
public final class MissingRequiredFieldException extends RuntimeException {

    /**
     * The message is fixed and has no cause, so callers cannot learn which fields were missing.
     */
    public MissingRequiredFieldException() {
        super(
                "Message was missing required fields.  (Lite runtime could not determine which fields were"
                        + " missing).");
    }
}
