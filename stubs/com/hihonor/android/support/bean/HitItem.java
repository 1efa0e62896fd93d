// Stand-in for an unserved vendor SDK/library (support/feedback kit): HitItem, one search hit as the search server's JSON gives it (fields named as its getters), only the members the app calls.
package com.hihonor.android.support.bean;

public class HitItem {
    private java.lang.String highlightContent;
    private java.lang.String highlightTitle;
    private java.lang.String _id;
    public java.lang.String getHighlightContent() { return highlightContent; }
    public java.lang.String getHighlightTitle() { return highlightTitle; }
    public java.lang.Object get_id() { return _id; }
}
