// Stand-in for an unserved vendor SDK/library (grs/network common): NetworkUtil, only the members the app calls, with plain do-nothing answers (null/0/false/empty), except getNetworkInfo, which answers the active network.
package com.hihonor.framework.common;

public class NetworkUtil {
    public static android.net.NetworkInfo getNetworkInfo(java.lang.Object p0) {
        if (!(p0 instanceof android.content.Context)) return null;
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) ((android.content.Context) p0).getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
    public static int getNetworkType(android.net.NetworkInfo p0) { return 0; }
}
