/*
 * Accepts the integer types 0 to 3 as supported.
 */
package unnamed;

public final class ValidTypeFilter implements ValidityChecker {
    public static final ValidTypeFilter INSTANCE = new ValidTypeFilter();

    @Override
    public final boolean isSupportedType(int type) {
        // Any negative value, or 4 and above, returns false.
        if (type == 0 || type == 1 || type == 2 || type == 3) {
            return true;
        }
        return false;
    }
}
