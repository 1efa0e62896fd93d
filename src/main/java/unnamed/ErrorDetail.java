/*
 * Adds a sub-code, a duration in milliseconds and a free-text detail to the code and message held
 * by StatusResult.
 */
package unnamed;

public final class ErrorDetail extends StatusResult {
    public final int subCode;
    public final long durationMs;
    public final String detail;

    public ErrorDetail(int code, String message, int subCode, long durationMs, String detail) {
        super(code, message);
        this.subCode = subCode;
        this.durationMs = durationMs;
        this.detail = detail;
    }
}
