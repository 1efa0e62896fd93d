package unnamed;

public final class ValidTypeChecker implements IntValidator {
    public static final ValidTypeChecker INSTANCE = new ValidTypeChecker();

    public ValidTypeChecker() {
    }

    /**
     * Only types 0 to 3 are valid.
     */
    @Override
    public boolean isValidType(int type) {
        return type == 0 || type == 1 || type == 2 || type == 3;
    }
}
