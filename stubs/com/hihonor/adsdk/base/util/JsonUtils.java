// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): JsonUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.util;

public class JsonUtils {
    public static java.lang.String toJson(java.lang.Object p0) { return null; }
}
