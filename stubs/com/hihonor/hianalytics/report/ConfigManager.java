// Stand-in for an unserved vendor SDK/library (analytics; records nothing): ConfigManager, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class ConfigManager {
    private static ConfigManager sInstance;
    public android.util.Pair getAppPair(java.lang.String p0, java.lang.String p1) { return null; }
    public java.lang.Object getAppType(java.lang.String p0, java.lang.String p1) { return null; }
    public java.lang.Object getAppVersion(java.lang.String p0, java.lang.String p1) { return null; }
    public java.lang.Object getAppVersionCode(java.lang.String p0, java.lang.String p1) { return null; }
    public java.lang.String getDeviceKey(java.lang.String p0, java.lang.String p1) { return null; }
    public java.lang.Object getDeviceModel(java.lang.String p0, java.lang.String p1) { return null; }
    public java.lang.String getExtraKey(java.lang.String p0, java.lang.String p1) { return null; }
    public com.hihonor.hianalytics.report.IdInfo getIdInfo(java.lang.String p0, java.lang.String p1) { return null; }
    public static com.hihonor.hianalytics.report.ConfigManager getInstance() { if (sInstance == null) sInstance = new ConfigManager(); return sInstance; }
}
