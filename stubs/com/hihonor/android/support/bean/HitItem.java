// Stand-in for an unserved vendor SDK/library (support/feedback kit): HitItem, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.bean;

public class HitItem {
    public java.lang.String getHighlightContent() { return null; }
    public java.lang.String getHighlightTitle() { return null; }
    public java.lang.Object get_id() { return null; }
}
