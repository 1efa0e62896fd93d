// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnLogger, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnlogger.widget;

public class HnLogger {
    public static void debug(java.lang.String p0, java.lang.String p1) {  }
    public static void error(java.lang.String p0, java.lang.String p1) {  }
    public static void info(java.lang.String p0, java.lang.String p1) {  }
    public static void warning(java.lang.String p0, java.lang.String p1) {  }
}
