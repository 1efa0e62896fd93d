package unnamed;

/**
 * A call to the HOS common provider: the provider method name and its string argument, as
 * CPClientManager.doCall hands them to ContentResolver.call.
 */
public final class CPRequest {
    public final String method;
    public final String arg;

    public CPRequest(String method, String arg) {
        this.method = method;
        this.arg = arg;
    }

    @Override
    public final String toString() {
        return "CPRequest(method=" + this.method + ", arg=" + this.arg + ")";
    }
}
