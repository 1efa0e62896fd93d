package unnamed;

public class NetworkException extends Exception {
    public final String code;

    public NetworkException(String code, String message) {
        super(message);
        this.code = code;
    }
}
