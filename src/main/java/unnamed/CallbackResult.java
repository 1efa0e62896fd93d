package unnamed;

/** Answer of the hos manager service to one remote call: code (200 is success), message and json data. */
public final class CallbackResult {
    public final Integer code;
    public final String message;
    public final String data;

    public CallbackResult(Integer code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public final boolean isSuccess() {
        return code != null && code == 200;
    }

    @Override
    public String toString() {
        return "CallbackResult(code=" + code + ", message=" + message + ", data=" + data + ")";
    }
}
