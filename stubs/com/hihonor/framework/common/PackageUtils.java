// Stand-in for an unserved vendor SDK/library (grs/network common): PackageUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.framework.common;

public class PackageUtils {
    public static java.lang.Object getVersionName(android.content.Context p0) { return null; }
}
