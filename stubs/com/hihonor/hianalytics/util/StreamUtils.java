// Stand-in for an unserved vendor SDK/library (analytics; records nothing): StreamUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.util;

public class StreamUtils {
    public static java.lang.Object getSystemVersion() { return null; }
    public static java.lang.String readStream(java.io.InputStream p0, int p1) { return null; }
}
