// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ErrorFormatter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.error;

public class ErrorFormatter {
    private static ErrorFormatter sInstance;
    public static com.hihonor.adsdk.base.error.ErrorFormatter getInstance() { if (sInstance == null) sInstance = new ErrorFormatter(); return sInstance; }
    public java.lang.Object record(com.hihonor.adsdk.base.api.BaseAd p0) { return null; }
}
