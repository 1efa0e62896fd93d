// Stand-in for an unserved vendor SDK/library (support/feedback kit): SupportServerApiService, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.net.self;

public class SupportServerApiService {
    public static com.hihonor.android.support.net.self.SupportServerApiService.ISupportServerApiService getApiService(java.lang.String p0) { return null; }
    public static class ISupportServerApiService {
        public retrofit2.Call authVerification(java.lang.String p0, java.lang.String p1) { return null; }
        public retrofit2.Call<java.lang.Object> config(java.lang.String p0, java.lang.String p1, int p2, java.lang.String p3) { return null; }
        public java.lang.Object createLogFile(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.Object p4) { return null; }
        public java.lang.Object deleteUploadLog(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) { return null; }
        public retrofit2.Call<java.lang.Object> deleteUploadLog(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, long p4) { return null; }
        public retrofit2.Call<java.lang.Object> issues(java.lang.String p0, java.lang.String p1, java.util.List<com.hihonor.android.support.bean.Issue> p2) { return null; }
        public retrofit2.Call<java.lang.Object> uploadLog(java.lang.String p0, java.lang.String p1, java.lang.String p2) { return null; }
    }
}
