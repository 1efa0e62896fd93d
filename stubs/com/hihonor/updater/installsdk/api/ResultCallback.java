// Stand-in for an unserved vendor SDK/library (updater install SDK; no update, install refused): ResultCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.updater.installsdk.api;

public interface ResultCallback {
    default void invoke(java.lang.Object p0) {  }
    default void invokeListener(java.lang.Object p0, java.lang.Object p1) {  }
    default void onCall(int p0, java.lang.String p1) {  }
}
