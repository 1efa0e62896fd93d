/*
 * Maps mode codes 1 to 5 to their names; any other code gives the string "null".
 */
package unnamed;

public final class CameraModes {

    public static String modeName(int i) {
        return i == 1 ? "ANALYSIS" : i == 2 ? "PREVIEW" : i == 3 ? "RECORD" : i == 4 ? "MAXIMUM" : i == 5 ? "NOT_SUPPORT" : "null";
    }
}
