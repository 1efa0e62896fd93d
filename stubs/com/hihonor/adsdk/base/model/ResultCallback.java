// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ResultCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.model;

public class ResultCallback<T> {
    public void onResult(java.lang.Object p0) {  }
}
