// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): UrlUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.util;

public class UrlUtils {
    public static java.lang.Object encodeUrl(java.lang.String p0) { return null; }
}
