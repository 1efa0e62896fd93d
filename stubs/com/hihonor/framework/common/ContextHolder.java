// Stand-in for an unserved vendor SDK/library (grs/network common): ContextHolder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.framework.common;

public class ContextHolder {
    public static java.lang.Object getAppContext() { return null; }
}
