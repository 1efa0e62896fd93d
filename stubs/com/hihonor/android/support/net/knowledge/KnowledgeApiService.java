// Stand-in for an unserved vendor SDK/library (support/feedback kit): KnowledgeApiService, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.net.knowledge;

public class KnowledgeApiService {
    public static java.lang.Object getApiService(java.lang.String p0) { return null; }
}
