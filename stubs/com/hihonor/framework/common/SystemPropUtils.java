// Stand-in for an unserved vendor SDK/library (grs/network common): SystemPropUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.framework.common;

public class SystemPropUtils {
    public static java.lang.Object getProperty(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) { return null; }
}
