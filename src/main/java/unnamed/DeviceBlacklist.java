/*
 * Device quirk that lists the device models it applies to, written in upper case.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class DeviceBlacklist implements DeviceQuirk {
    public static final List<String> deviceModels = Arrays.asList(new String[]{"NEXUS 4"});
}
