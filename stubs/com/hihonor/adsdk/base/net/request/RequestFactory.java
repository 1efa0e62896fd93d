// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): RequestFactory, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.net.request;

public class RequestFactory {
    public static java.lang.Object createRequestBody(java.lang.String p0) { return null; }
    public static java.lang.Object createUrl(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { return null; }
}
