// Stand-in for an unserved vendor SDK/library (push SDK; no messages arrive): HonorPushClient, only the members the app calls. The push service counts as present and hands out a token made once per process on this machine.
package com.hihonor.push.sdk;

public class HonorPushClient {
    private static HonorPushClient sInstance;
    private static String sToken;
    public boolean checkSupportHonorPush(java.lang.Object p0) { return true; }
    public static com.hihonor.push.sdk.HonorPushClient getInstance() { if (sInstance == null) sInstance = new HonorPushClient(); return sInstance; }
    public java.lang.Object getPushToken(java.lang.Object p0) {
        if (sToken == null) sToken = java.util.UUID.randomUUID().toString().replace("-", "");
        if (p0 instanceof HonorPushCallback) ((HonorPushCallback) p0).onSuccess(sToken);
        return null;
    }
    public void init(java.lang.Object p0, java.lang.Object p1) {  }
}
