/*
 * Stateless validator that accepts only 0, 1 and 2. Any other value, negatives included, is
 * invalid.
 */
package unnamed;

public final class ValidModeChecker2 implements IntValidator {
    public static final ValidModeChecker2 INSTANCE = new ValidModeChecker2();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
