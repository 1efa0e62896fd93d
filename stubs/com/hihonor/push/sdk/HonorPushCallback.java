// Stand-in for an unserved vendor SDK/library (push SDK; no messages): HonorPushCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.push.sdk;

public interface HonorPushCallback {
    default void onFailure(int p0, java.lang.String p1) {  }
    default void onSuccess(java.lang.Object p0) {  }
}
