// Stand-in for an unserved vendor SDK/library (analytics; records nothing): CryptoUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class CryptoUtils {
    public static byte[] decode(java.lang.String p0) { return new byte[]{}; }
    public static java.lang.String encode(byte[] p0) { return null; }
    public static java.lang.String encode(java.lang.Object p0) { return null; }
    public static java.lang.String generateWorkKey() { return null; }
}
