// Stand-in for an unserved vendor SDK/library (analytics; records nothing): ByteCompressor, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.util;

public class ByteCompressor {
    public static void close(java.io.InputStream p0) {  }
    public static byte[] compress(java.lang.Object p0) { return new byte[]{}; }
}
