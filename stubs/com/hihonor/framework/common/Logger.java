// Stand-in for an unserved vendor SDK/library (grs/network common): Logger, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.framework.common;

public class Logger {
    public static void d(java.lang.String p0, java.lang.String p1) {  }
    public static void e(java.lang.String p0, java.lang.String p1) {  }
    public static void i(java.lang.String p0, java.lang.String p1) {  }
    public static void v(java.lang.String p0, java.lang.String p1) {  }
    public static void v(java.lang.String p0, java.lang.String p1, java.lang.Object p2) {  }
    public static java.lang.Object v(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.Object p3) { return null; }
    public static void v(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {  }
    public static void w(java.lang.String p0, java.lang.String p1) {  }
    public static void w(java.lang.String p0, java.lang.String p1, android.content.pm.PackageManager.NameNotFoundException p2) {  }
    public static java.lang.Object w(java.lang.String p0, java.lang.String p1, java.lang.IllegalArgumentException p2) { return null; }
    public static java.lang.Object w(java.lang.String p0, java.lang.String p1, java.lang.NullPointerException p2) { return null; }
    public static java.lang.Object w(java.lang.String p0, java.lang.String p1, java.lang.NumberFormatException p2) { return null; }
    public static void w(java.lang.String p0, java.lang.String p1, java.lang.String p2) {  }
    public static void w(java.lang.String p0, java.lang.String p1, java.net.MalformedURLException p2) {  }
    public static void w(java.lang.String p0, java.lang.String p1, org.json.JSONException p2) {  }
}
