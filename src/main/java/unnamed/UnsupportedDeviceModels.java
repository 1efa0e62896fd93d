/*
 * Holds two device model strings in a fixed-size list.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class UnsupportedDeviceModels implements Component {
    public static final List<String> unsupportedModels = Arrays.asList("SM-J710MN", "SM-T580");
}
