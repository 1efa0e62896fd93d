// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): DislikeInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.bean;

public class DislikeInfo {
    private int code;
    private java.lang.String text;
    public DislikeInfo(java.lang.String p0) { this.text = p0; }
    public int getCode() { return code; }
    public java.lang.String getText() { return text; }
}
