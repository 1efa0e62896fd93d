/*
 * Singleton ValidityChecker that accepts only 0, 1 and 2; every other int, including negatives, is
 * invalid.
 */
package unnamed;

public final class ValidModeChecker implements ValidityChecker {

    public static final ValidModeChecker INSTANCE = new ValidModeChecker();

    @Override // unnamed.ValidityChecker
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
