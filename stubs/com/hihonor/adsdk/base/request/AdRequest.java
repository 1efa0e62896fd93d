// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdRequest, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.request;

public class AdRequest {
    public java.lang.Object getMessage() { return null; }
    public int getWidth() { return 0; }
    public static class Builder {
        public com.hihonor.adsdk.base.request.AdRequest build() { return new com.hihonor.adsdk.base.request.AdRequest(); }
        public com.hihonor.adsdk.base.request.AdRequest.Builder setUrl(java.lang.String p0) { return this; }
        public com.hihonor.adsdk.base.request.AdRequest.Builder setWidth(int p0) { return this; }
    }
}
