/*
 * Error value that hands its first two arguments to BaseApiError and keeps a code, timestamp,
 * message and detail in final fields.
 */
package unnamed;

public final class ApiError extends BaseApiError {
    public final int code;
    public final long timestamp;
    public final String message;
    public final String detail;

    public ApiError(int i, String str, int i2, long j, String str2, String str3) {
        super(i, str);
        this.code = i2;
        this.timestamp = j;
        this.message = str2;
        this.detail = str3;
    }
}
