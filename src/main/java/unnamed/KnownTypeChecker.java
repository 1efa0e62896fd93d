/*
 * Validator that accepts content types 0 through 4 inclusive.
 */
package unnamed;

public final class KnownTypeChecker implements IntValidator {
    public static final KnownTypeChecker INSTANCE = new KnownTypeChecker();

    @Override
    public boolean isValid(int contentType) {
        // For example, 4 passes, while 5 and -1 return false.
        return contentType == 0
                || contentType == 1
                || contentType == 2
                || contentType == 3
                || contentType == 4;
    }
}
