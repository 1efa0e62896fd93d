/*
 * Builds the list of camera compatibility entries for one camera from its cached characteristics
 * and wraps it in a ComponentStore. A SizeRangeConfig is added for hardware level 2. A
 * DeviceCompatConfig follows when the lower-cased device name is in blockedDevices and the level
 * is in featureFlags. With neither, the store gets an empty list.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

public final class CameraCompat {
    public static ComponentStore createCompatibilityList(CameraCharacteristicsCache cameraCharacteristicsCache) {
        ArrayList arrayList = new ArrayList<>();
        Integer hardwareLevel = (Integer) cameraCharacteristicsCache.getCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        boolean isBlocked = false;
        // 2 == INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
        if (hardwareLevel != null && hardwareLevel.intValue() == 2) {
            arrayList.add(new SizeRangeConfig(cameraCharacteristicsCache));
        }
        Integer repeatedLevel = (Integer) cameraCharacteristicsCache.getCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (repeatedLevel != null) {
            repeatedLevel.intValue();
        }
        HashSet hashSet = DeviceCompatConfig.blockedDevices;
        Integer requiredLevel = (Integer) cameraCharacteristicsCache.getCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // Unlike the check above, a missing hardware level throws NullPointerException here.
        Objects.requireNonNull(requiredLevel);
        int intValue = requiredLevel;
        // Locale.US keeps the lower-casing of the device name independent of the user's locale.
        if (DeviceCompatConfig.blockedDevices.contains(Build.DEVICE.toLowerCase(Locale.US)) && DeviceCompatConfig.featureFlags.contains(Integer.valueOf(intValue))) {
            isBlocked = true;
        }
        if (isBlocked) {
            arrayList.add(new DeviceCompatConfig());
        }
        return new ComponentStore(arrayList);
    }
}
