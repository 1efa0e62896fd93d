// Stand-in for an unserved vendor SDK/library (support/feedback kit): SearchServerApiService, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.net.search;

public class SearchServerApiService {
    public static retrofit2.Call<com.hihonor.android.support.net.search.SearchResp> getApiService(java.lang.String p0) { return null; }
}
