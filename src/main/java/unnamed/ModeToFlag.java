/*
 * Shared IntValidator that accepts only the modes 0, 1 and 2.
 */
package unnamed;

public final class ModeToFlag implements IntValidator {
    public static final ModeToFlag INSTANCE = new ModeToFlag();

    @Override
    public final boolean isValid(int mode) {
        // Maps 0 to 1, 1 to 2, 2 to 3 and anything else to 0. Example: mode 5 gives 0, so isValid
        // returns false.
        int flag;
        if (mode != 0) {
            flag = 2;
            if (mode != 1) {
                flag = mode != 2 ? 0 : 3;
            }
        } else {
            flag = 1;
        }
        return flag != 0;
    }
}
