package com.hihonor.adsdk.base.oaid2;

import com.hihonor.adsdk.base.log.HiAdsLog;
import com.hihonor.adsdk.base.utils.DeviceUtils2;

public class OaidProvider {
    private static final String TAG = "OAIDProvider";
    private static OaidSupplier instance;

    /**
     * Lazily picks the supplier once under the class lock; later calls return the same instance
     * without repeating the device check.
     */
    public static synchronized OaidSupplier getInstance() {
        if (instance != null) {
            return instance;
        }

        boolean isNewHonorDevice = DeviceUtils2.isHonorNewDevice();
        HiAdsLog.i(TAG, "get() isHonorNewDevice: " + isNewHonorDevice);

        instance = isNewHonorDevice ? new HonorOaidProvider() : new DefaultOaidProvider();
        return instance;
    }
}
