// Stand-in for an unserved vendor SDK/library (support/feedback kit): SearchResp, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.net.search;

public class SearchResp {
    private com.hihonor.android.support.bean.SearchHit hits;
    public com.hihonor.android.support.bean.SearchHit getHits() { return hits; }
}
