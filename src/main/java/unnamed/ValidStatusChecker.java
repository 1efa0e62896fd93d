/*
 * Accepts only the status values 0, 1 and 2; every other integer, negative ones included, is
 * invalid.
 */
package unnamed;

public final class ValidStatusChecker implements IntValidator {
    public static final ValidStatusChecker INSTANCE = new ValidStatusChecker();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
