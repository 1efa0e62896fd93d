/*
 * Builds, once at class load, a store of components chosen by device model, manufacturer and a
 * feature check, and serves lookups from it by class.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class ComponentRegistry {
    public static final ComponentStore registry;

    public static <T extends Component> T getComponent(Class<T> clazz) {
        return (T) registry.get(clazz);
    }

    // Components that only apply to certain devices are registered on those devices alone.
    static {
        ArrayList list = new ArrayList();
        String device = Build.DEVICE;

        // Device names are upper-cased so the match ignores case; the first model also needs API
        // level 26 or higher.
        boolean isOn5xelte = "ON5XELTE".equals(device.toUpperCase()) && Build.VERSION.SDK_INT >= 26;
        boolean isA3y17lte = "A3Y17LTE".equals(device.toUpperCase());
        if (isOn5xelte || isA3y17lte) {
            list.add(new MarkerImpl());
        }

        if ("SAMSUNG".equals(Build.MANUFACTURER.toUpperCase()) && "F2Q".equals(device.toUpperCase())) {
            list.add(new EmptyMarker2());
        }

        if (FeatureSwitch.isEnabled()) {
            list.add(new FeatureSwitch());
        }

        registry = new ComponentStore(list);
    }

}
