// Stand-in for an unserved vendor SDK/library (updater install SDK; no update, install refused): DownloadInstallListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.updater.installsdk.api;

public interface DownloadInstallListener {
    default void onAppUninstalled(com.hihonor.updater.installsdk.api.DIInfo p0, com.hihonor.updater.installsdk.api.AppStatusInfo p1) {  }
    default void onDownloadFail(com.hihonor.updater.installsdk.api.DIInfo p0, com.hihonor.updater.installsdk.api.AppStatusInfo p1) {  }
    default void onDownloadInstallCancel(com.hihonor.updater.installsdk.api.DIInfo p0, com.hihonor.updater.installsdk.api.AppStatusInfo p1) {  }
    default void onDownloadPause(com.hihonor.updater.installsdk.api.DIInfo p0, com.hihonor.updater.installsdk.api.AppStatusInfo p1) {  }
    default void onDownloadProgress(com.hihonor.updater.installsdk.api.DIInfo p0, com.hihonor.updater.installsdk.api.AppStatusInfo p1) {  }
    default void onDownloadStart(com.hihonor.updater.installsdk.api.DIInfo p0, com.hihonor.updater.installsdk.api.AppStatusInfo p1) {  }
    default void onDownloadSuccess(com.hihonor.updater.installsdk.api.DIInfo p0, com.hihonor.updater.installsdk.api.AppStatusInfo p1) {  }
    default void onDownloadWaiting(com.hihonor.updater.installsdk.api.DIInfo p0, com.hihonor.updater.installsdk.api.AppStatusInfo p1) {  }
    default void onInstallFail(com.hihonor.updater.installsdk.api.DIInfo p0, com.hihonor.updater.installsdk.api.AppStatusInfo p1) {  }
    default void onInstallStart(com.hihonor.updater.installsdk.api.DIInfo p0, com.hihonor.updater.installsdk.api.AppStatusInfo p1) {  }
    default void onInstallSuccess(com.hihonor.updater.installsdk.api.DIInfo p0, com.hihonor.updater.installsdk.api.AppStatusInfo p1) {  }
    default void onServiceConnected() {  }
    default void onServiceShutdown() {  }
}
