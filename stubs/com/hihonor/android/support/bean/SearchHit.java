// Stand-in for an unserved vendor SDK/library (support/feedback kit): SearchHit, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.bean;

public class SearchHit {
    private java.util.List<com.hihonor.android.support.bean.HitItem> hits;
    public java.util.List<com.hihonor.android.support.bean.HitItem> getHits() { return hits; }
}
