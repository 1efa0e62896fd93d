// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): HiAdsLog, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.log;

public class HiAdsLog {
    public static void d(java.lang.String p0, java.lang.String p1) {  }
    public static void debug(java.lang.String p0, com.hihonor.adsdk.base.view.buttontext.AppearanceText p1) {  }
    public static void debug(java.lang.String p0, java.lang.String p1) {  }
    public static void debug(java.lang.String p0, java.lang.String p1, java.lang.Object... args) {  }
    public static void e(java.lang.String p0, java.lang.String p1) {  }
    public static void e(java.lang.String p0, java.lang.String p1, java.lang.Object... args) {  }
    public static void error(java.lang.String p0, java.lang.String p1) {  }
    public static void i(java.lang.String p0, java.lang.String p1) {  }
    public static void i(java.lang.String p0, java.lang.String p1, java.lang.Object... args) {  }
    public static void info(java.lang.String p0, java.lang.String p1) {  }
    public static void info(java.lang.String p0, java.lang.String p1, boolean p2) {  }
    public static void info(java.lang.String p0, java.lang.String p1, int p2) {  }
    public static void info(java.lang.String p0, java.lang.String p1, java.lang.Object... p2) {  }
    public static void w(java.lang.String p0, java.lang.String p1) {  }
    public static void w(java.lang.String p0, java.lang.String p1, java.lang.Object... args) {  }
    public static void warn(java.lang.String p0, java.lang.String p1) {  }
}
