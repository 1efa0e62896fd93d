// Stand-in for an unserved vendor SDK/library (grs/network common): ReflectionUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.framework.common;

public class ReflectionUtils {
    public static java.lang.Object getMethod(java.lang.Object p0, java.lang.Object p1) { return null; }
}
