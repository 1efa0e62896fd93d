// Stand-in for an unserved vendor SDK/library (analytics; records nothing): ByteCompressor, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.util;

public class ByteCompressor {
    /** Closes the stream quietly. */
    public static void close(java.io.InputStream p0) { if (p0 == null) return; try { p0.close(); } catch (java.io.IOException ignored) { } }
    public static byte[] compress(java.lang.Object p0) { return new byte[]{}; }
}
