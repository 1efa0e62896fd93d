// Stand-in for an unserved vendor SDK/library (analytics; records nothing): HaSettings, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class HaSettings {
    public static java.lang.Object getCountryCode() { return null; }
    public static java.lang.String getCustomPkgName() { return null; }
    public static java.lang.String getDefaultVersion() { return null; }
    public static java.lang.Object getSdkVersion() { return null; }
    public static java.lang.String getSecureId(boolean p0) { return null; }
    public static java.lang.String hashValue(java.lang.Object p0) { return null; }
    public static boolean isNewEventMode() { return false; }
    public static java.lang.Object isNewModeEnabled() { return null; }
    public static boolean isNewModeSupported() { return false; }
}
