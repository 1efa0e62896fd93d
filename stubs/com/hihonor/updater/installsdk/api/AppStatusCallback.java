// Stand-in for an unserved vendor SDK/library (updater install SDK; no update, install refused): AppStatusCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.updater.installsdk.api;

public interface AppStatusCallback {
    default int b(java.lang.Object p0) { return 0; }
    default void invoke(java.lang.Object p0) {  }
    default void onStatusLoaded(int p0, java.util.List<AppStatusInfo> p1) {  }
}
