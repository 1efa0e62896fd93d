/*
 * Builds the device quirk list once, at class load, from Build values and wraps it in a
 * ComponentStore. Each quirk is added at most once, and the list may be empty.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DeviceQuirks {
    public static final ComponentStore quirks;

    static {
        ArrayList arrayList = new ArrayList();
        if (DeviceListQuirk.DEVICES.contains(Build.DEVICE.toLowerCase(Locale.getDefault()))) {
            arrayList.add(new DeviceListQuirk());
        }
        // && binds tighter than ||, so each brand matches only its own model, case-insensitively.
        if ("HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL) || "HONOR".equalsIgnoreCase(Build.BRAND) && "STK-LX1".equalsIgnoreCase(Build.MODEL)) {
            arrayList.add(new HuaweiModelQuirk());
        }
        List<String> list = SamsungModelQuirk.MODELS;
        // Locale.US upper-casing keeps the match independent of device locale.
        if ("SAMSUNG".equals(Build.BRAND.toUpperCase(Locale.US)) && SamsungModelQuirk.MODELS.contains(Build.MODEL.toUpperCase(Locale.US))) {
            arrayList.add(new SamsungModelQuirk());
        }
        quirks = new ComponentStore(arrayList);
    }
}
