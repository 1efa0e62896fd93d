// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): DislikeInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.bean;

public class DislikeInfo {
    public DislikeInfo(java.lang.String p0) {  }
    public java.lang.Object getCode() { return null; }
    public java.lang.Object getText() { return null; }
}
