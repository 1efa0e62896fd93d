// Stand-in for an unserved vendor SDK/library (grs/network common): ExecutorsUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.framework.common;

public class ExecutorsUtils {
    public static java.util.concurrent.ExecutorService newSingleThreadExecutor(java.lang.String p0) { return null; }
}
