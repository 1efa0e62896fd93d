// Stand-in for an unserved vendor SDK/library (grs/network common): SystemPropUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.framework.common;

public class SystemPropUtils {
    /** Reads no property: answers the default (p3), as an unset system property does. */
    public static String getProperty(String method, String key, String className, String def) { return def; }
}
