/*
 * Singleton IntValidator that accepts exactly the type codes 0, 1, 2 and 3 and rejects every other
 * int, including negatives.
 */
package unnamed;

public final class ValidTypeChecker implements IntValidator {
    public static final ValidTypeChecker INSTANCE = new ValidTypeChecker();

    public ValidTypeChecker() {
    }

    @Override
    public boolean isValid(int type) {
        return isValidType(type);
    }

    public boolean isValidType(int type) {
        return type == 0 || type == 1 || type == 2 || type == 3;
    }
}
