// Stand-in for an unserved vendor SDK/library (HMS; no token, no messages): IoUtils, closes a stream quietly; only the members the app calls.
package com.huawei.hms.framework.common;

public class IoUtils {
    public static void closeSecure(java.io.OutputStream p0) { closeQuietly(p0); }
    public static void closeSecure(java.io.InputStream p0) { closeQuietly(p0); }
    private static void closeQuietly(java.io.Closeable c) {
        if (c == null) return;
        try { c.close(); } catch (java.io.IOException ignored) { }
    }
}
