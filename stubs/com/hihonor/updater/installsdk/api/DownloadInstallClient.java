// Stand-in for an unserved vendor SDK/library (updater install SDK; no update, install refused): DownloadInstallClient, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.updater.installsdk.api;

public class DownloadInstallClient {
    public static boolean checkVersionSupport(android.content.Context p0) { return false; }
    public static java.lang.Object getAppStatus(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { return null; }
    public static boolean isDownloadInstallEnable(android.content.Context p0) { return false; }
    public static void pause(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {  }
    public static java.lang.Object registerListener(java.lang.Object p0) { return null; }
    public static void start(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {  }
}
