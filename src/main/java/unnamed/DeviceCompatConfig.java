/*
 * Static lookup sets built once when the class loads: two device names, and mode values where 1 is
 * always present and 3 is added only on API 24 or newer.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;

public final class DeviceCompatConfig implements Component {
    public static final HashSet deviceNames;
    public static final HashSet supportedModes;

    static {
        deviceNames = new HashSet(Arrays.asList("heroqltevzw", "heroqltetmo"));
        supportedModes = new HashSet();
        supportedModes.add(1);
        if (Build.VERSION.SDK_INT >= 24) {
            supportedModes.add(3);
        }
    }
}
