// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ErrorMessages, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.util;

public class ErrorMessages {
    public static java.lang.String format(int p0, java.lang.String p1) { return null; }
}
