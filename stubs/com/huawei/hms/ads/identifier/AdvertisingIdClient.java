// Stand-in for an unserved vendor SDK (the second maker's advertising-id client; no id): no id service exists here, so the lookup throws, as on a device without it.
package com.huawei.hms.ads.identifier;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(android.content.Context context) throws java.io.IOException {
        throw new java.io.IOException("advertising-id service not available");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;
        public Info(String id, boolean limitAdTrackingEnabled) { this.id = id; this.limitAdTrackingEnabled = limitAdTrackingEnabled; }
        public String getId() { return id; }
        public boolean isLimitAdTrackingEnabled() { return limitAdTrackingEnabled; }
    }
}
