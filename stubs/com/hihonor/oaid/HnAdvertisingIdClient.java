// Stand-in for an unserved vendor SDK/library (OAID; no id): HnAdvertisingIdClient, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.oaid;

public class HnAdvertisingIdClient {
    public static com.hihonor.oaid.HnAdvertisingIdClient.Info getHnAdInfo(java.lang.Object p0, java.lang.Object p1) { return null; }
    public static class Info {
        public java.lang.String id;
        public boolean isLimit;
    }
}
