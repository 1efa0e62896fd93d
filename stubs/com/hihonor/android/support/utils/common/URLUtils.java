// Stand-in for an unserved vendor SDK/library (support/feedback kit): URLUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils.common;

public class URLUtils {
    public static java.lang.String getBaseUrl(java.lang.String p0) {
        okhttp3.HttpUrl url = p0 == null ? null : okhttp3.HttpUrl.parse(p0);
        return url == null ? null : url.scheme() + "://" + url.host() + ":" + url.port() + "/";
    }
    public static java.lang.String getPath(java.lang.String p0) {
        okhttp3.HttpUrl url = p0 == null ? null : okhttp3.HttpUrl.parse(p0);
        if (url == null) { return null; }
        java.lang.String query = url.encodedQuery();
        return url.encodedPath().substring(1) + (query == null ? "" : "?" + query);
    }
    public static boolean isValidUrl(java.lang.String p0) { return p0 != null && okhttp3.HttpUrl.parse(p0) != null; }
}
