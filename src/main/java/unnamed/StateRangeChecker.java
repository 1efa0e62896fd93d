/*
 * Stateless validator that accepts only the integers 0 to 3 inclusive; INSTANCE is the shared
 * copy.
 */
package unnamed;

public final class StateRangeChecker implements IntValidator {
    public static final StateRangeChecker INSTANCE = new StateRangeChecker();

    @Override
    public final boolean isValid(int state) {
        return state == 0 || state == 1 || state == 2 || state == 3;
    }

}
