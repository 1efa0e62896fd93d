// Stand-in for an unserved vendor SDK/library (push SDK; no messages): HonorPushClient, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.push.sdk;

public class HonorPushClient {
    private static HonorPushClient sInstance;
    public boolean checkSupportHonorPush(java.lang.Object p0) { return false; }
    public static com.hihonor.push.sdk.HonorPushClient getInstance() { if (sInstance == null) sInstance = new HonorPushClient(); return sInstance; }
    public java.lang.Object getPushToken(java.lang.Object p0) { return null; }
    public void init(java.lang.Object p0, java.lang.Object p1) {  }
}
