/*
 * Lazily creates and caches one OaidSupplier, Honor-specific on new Honor devices, otherwise the
 * default one.
 */
package com.hihonor.adsdk.base.oaid2;

import com.hihonor.adsdk.base.log.HiAdsLog;
import com.hihonor.adsdk.base.utils.AdDeviceUtils;

public class OaidProvider {
    private static final String TAG = "OAIDProvider";
    private static OaidSupplier instance;

    /**
     * Synchronized so concurrent first calls create one instance; later calls reuse it without
     * rechecking the device.
     */
    public static synchronized OaidSupplier getInstance() {
        if (instance != null) {
            return instance;
        }

        boolean isNewHonorDevice = AdDeviceUtils.isHonorNewDevice();
        HiAdsLog.i(TAG, "get() isHonorNewDevice: " + isNewHonorDevice);

        instance = isNewHonorDevice ? new HonorOaidProvider() : new DefaultOaidProvider();
        return instance;
    }
}
