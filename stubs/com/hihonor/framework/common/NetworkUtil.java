// Stand-in for an unserved vendor SDK/library (grs/network common): NetworkUtil, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.framework.common;

public class NetworkUtil {
    public static android.net.NetworkInfo getNetworkInfo(java.lang.Object p0) { return null; }
    public static int getNetworkType(android.net.NetworkInfo p0) { return 0; }
}
