/*
 * Maps load state codes 1, 2 and 3 to readable names; any other code returns the text "null", not
 * a null reference.
 */
package unnamed;

public final class LoadStateNames {
    public static String toName(int state) {
        if (state == 1) {
            return "LOADING";
        } else if (state == 2) {
            return "LOAD_FAILED";
        } else if (state == 3) {
            return "NO_MORE";
        } else {
            return "null";
        }
    }
}
