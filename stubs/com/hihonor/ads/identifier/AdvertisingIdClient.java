// Stand-in for an unserved vendor SDK/library (ad identifier; no id): AdvertisingIdClient, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.ads.identifier;

public class AdvertisingIdClient {
    public static com.hihonor.ads.identifier.AdvertisingIdClient.Info getAdvertisingIdInfo(android.content.Context p0) { return null; }
    public static class Info {
        public java.lang.String id;
        public boolean isLimit;
    }
}
