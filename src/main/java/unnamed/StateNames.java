/*
 * Turns state codes 1 to 3 into names; any other code gives the text "null", not a null reference.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class StateNames {
    public static void copyUnmodifiable(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static String stateName(int i) {
        return i == 1 ? "INITIALIZE" : i == 2 ? "SWITCH_TO_SOURCE_SERVICE" : i == 3 ? "DECODE_DATA" : "null";
    }
}
