// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseAdapter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.mediation.interfaces;

public class BaseAdapter<T> {
    public void setAdEventListener(java.lang.Object p0) {  }
}
