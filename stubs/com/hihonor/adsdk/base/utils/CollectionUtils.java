// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): CollectionUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.utils;

public class CollectionUtils {
    public static boolean isEmpty(java.util.Collection p0) { return false; }
}
