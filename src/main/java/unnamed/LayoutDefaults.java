/*
 * Holds a single constant, a default index of zero.
 */
package unnamed;

import java.util.HashMap;

public final class LayoutDefaults {

    public static final int DEFAULT_INDEX = 0;

    static {
        new HashMap<>();
    }

}
