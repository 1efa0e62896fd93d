package unnamed;

public final class ValidationException extends RuntimeException {
    private static final long serialVersionUID = 8517344746016032542L;

    public ValidationException(String message) {
        super(message);
    }
}
