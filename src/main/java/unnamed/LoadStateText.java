/*
 * Maps codes 1 to 4 to Complete, Loading, Failure and NoMore; any other code gives the text
 * "null".
 */
package unnamed;

public final class LoadStateText {
    public static String nameOf(int i) {
        if (i == 1) {
            return "Complete";
        }
        if (i == 2) {
            return "Loading";
        }
        if (i == 3) {
            return "Failure";
        }
        return i == 4 ? "NoMore" : "null";
    }
}
