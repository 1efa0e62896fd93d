// Stand-in for an unserved vendor SDK/library (secure detect helpers): answers as a plain device: not rooted; proxy as the system settings say.
package com.hihonor.secure.android.common.detect;

public class DetectUtil {
    public static boolean isRooted() { return false; }
    public static boolean isProxy(android.content.Context context) {
        String host = System.getProperty("http.proxyHost");
        return host != null && !host.isEmpty();
    }
}
