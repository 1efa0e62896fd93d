// Stand-in for an unserved vendor SDK/library (analytics; records nothing): CryptoUtil, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class CryptoUtil {
    public static java.lang.String rsaEncrypt(java.lang.Object p0, java.lang.String p1) { return null; }
    public static java.lang.String rsaEncrypt(java.lang.String p0, java.lang.String p1) { return null; }
}
