// Stand-in for an unserved vendor SDK/library (grs/network common): StringUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.framework.common;

public class StringUtils {
    public static java.lang.Object anonymizeMessage(java.lang.String p0) { return null; }
}
