// Stand-in for an unserved vendor SDK/library (APM; records nothing): StringUtil, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.util;

public class StringUtil {
    public static boolean isEmpty(java.lang.Object p0) { return false; }
}
