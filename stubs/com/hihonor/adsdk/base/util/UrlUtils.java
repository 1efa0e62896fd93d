// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): UrlUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.util;

public class UrlUtils {
    public static java.lang.String encodeUrl(java.lang.String p0) { return p0 == null ? null : java.net.URLEncoder.encode(p0, java.nio.charset.StandardCharsets.UTF_8); }
}
