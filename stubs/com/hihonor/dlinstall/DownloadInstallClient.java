// Stand-in for an unserved vendor SDK/library (download-install SDK; no download, install refused): DownloadInstallClient, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.dlinstall;

public class DownloadInstallClient {
    public static java.lang.Object getServiceVersion(java.lang.Object p0) { return null; }
    public static java.util.List getStatuses(java.lang.Object p0, java.lang.Object p1) { return new java.util.ArrayList<>(); }
    public static com.hihonor.dlinstall.DownloadInstallTask.Builder newTaskBuilder(java.lang.Object p0, java.lang.Object p1) { return new com.hihonor.dlinstall.DownloadInstallTask.Builder(); }
    public static java.lang.Object openDetailPage(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) { return null; }
    public static void registerListener(java.lang.Object p0) {  }
}
