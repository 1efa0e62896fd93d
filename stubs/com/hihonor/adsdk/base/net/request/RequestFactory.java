// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): RequestFactory, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.net.request;

public class RequestFactory {
    /** A JSON request body holding the text given. */
    public static okhttp3.RequestBody createRequestBody(java.lang.String p0) { return okhttp3.RequestBody.create(p0 == null ? "" : p0, okhttp3.MediaType.parse("application/json; charset=utf-8")); }
    public static java.lang.Object createUrl(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { return null; }
}
