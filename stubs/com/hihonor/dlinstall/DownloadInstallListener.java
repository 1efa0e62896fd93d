// Stand-in for an unserved vendor SDK/library (download-install SDK; no download, install refused): DownloadInstallListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.dlinstall;

public interface DownloadInstallListener {
    default void onDownloadFail(int p0, java.lang.String p1, int p2, java.lang.String p3) {  }
    default void onDownloadPause(int p0, java.lang.String p1) {  }
    default void onDownloadProgress(int p0, java.lang.String p1, long p2, long p3, float p4) {  }
    default void onDownloadStart(int p0, java.lang.String p1) {  }
    default void onDownloadSuccess(int p0, java.lang.String p1) {  }
    default void onDownloadWaiting(int p0, java.lang.String p1) {  }
    default void onInstallFail(int p0, java.lang.String p1, int p2, java.lang.String p3) {  }
    default void onInstallStart(int p0, java.lang.String p1) {  }
    default void onInstallSuccess(int p0, java.lang.String p1) {  }
    default void onServiceShutdown() {  }
}
