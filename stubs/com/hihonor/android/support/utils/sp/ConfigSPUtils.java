// Stand-in for an unserved vendor SDK/library (support/feedback kit): ConfigSPUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils.sp;

public class ConfigSPUtils {
    public static java.lang.String getKnowledgeServerUrl(android.content.Context p0, java.lang.String p1) { return null; }
    public static java.lang.Object getSPConfig(android.content.Context p0) { return null; }
    public static void setKnowledgeServerUrl(android.content.Context p0, java.lang.String p1, java.lang.String p2) {  }
    public static boolean shouldUpdateConfig(android.content.Context p0) { return false; }
    public static java.lang.Object updateConfig(android.content.Context p0, java.lang.Object p1, java.lang.Object p2, boolean p3) { return null; }
}
