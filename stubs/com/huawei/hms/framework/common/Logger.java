// Stand-in for an unserved vendor SDK/library (HMS; no token, no messages): Logger, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.hms.framework.common;

public class Logger {
    public static void d(java.lang.String p0, java.lang.String p1) {  }
    public static java.lang.Object e(java.lang.String p0, java.lang.String p1) { return null; }
    public static void i(java.lang.String p0, java.lang.String p1) {  }
    public static void i(java.lang.String p0, java.lang.String p1, java.lang.String p2) {  }
    public static void v(java.lang.String p0, java.lang.String p1) {  }
    public static void w(java.lang.String p0, java.lang.String p1) {  }
    public static void w(java.lang.String p0, java.lang.String p1, java.lang.Object... p2) {  }
    public static void w(java.lang.String p0, java.lang.String p1, android.content.pm.PackageManager.NameNotFoundException p2) {  }
    public static java.lang.Object w(java.lang.String p0, java.lang.String p1, java.lang.NumberFormatException p2) { return null; }
    public static void w(java.lang.String p0, java.lang.String p1, java.net.MalformedURLException p2) {  }
}
