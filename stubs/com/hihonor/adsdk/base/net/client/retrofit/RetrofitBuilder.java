// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): RetrofitBuilder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.net.client.retrofit;

public class RetrofitBuilder {
    public RetrofitBuilder(java.lang.Object p0) {  }
    public java.lang.Object baseUrl(java.lang.String p0) { return null; }
}
