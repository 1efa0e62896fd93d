// Stand-in for an unserved vendor SDK/library (analytics; records nothing): PropertiesStore, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class PropertiesStore {
    public static java.lang.Object getAppFlag(java.lang.String p0) { return null; }
    public static java.lang.Object getAppMark(java.lang.String p0) { return null; }
    public static java.lang.Object getAppRole(java.lang.String p0) { return null; }
    public static java.lang.Object getDeviceExtra(java.lang.String p0) { return null; }
    public static java.lang.String getDeviceId(java.lang.String p0, java.lang.String p1) { return null; }
    public static java.lang.String getDeviceMark(java.lang.String p0, java.lang.String p1) { return null; }
    public static java.lang.String getGlobalProperties(java.lang.String p0, java.lang.String p1) { return null; }
    public static java.lang.String getStoredUuid(java.lang.String p0, java.lang.String p1) { return null; }
    public static boolean isUuidEnabled(java.lang.String p0, java.lang.String p1) { return false; }
    public static void saveDeviceId(java.lang.String p0, java.lang.String p1, java.lang.String p2) {  }
}
