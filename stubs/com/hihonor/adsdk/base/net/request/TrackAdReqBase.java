// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): TrackAdReqBase, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.net.request;

public class TrackAdReqBase<T> {
    public void setData(java.lang.Object p0) {  }
    public void setMediaId(java.lang.Object p0) {  }
    public void setSdkVersion(java.lang.String p0) {  }
}
