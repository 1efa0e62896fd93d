// Stand-in for an unserved vendor SDK/library (HMS; no token, no messages): AssetsUtil, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.hms.framework.common;

public class AssetsUtil {
    public static java.lang.String[] list(java.lang.Object p0, java.lang.Object p1) { return new java.lang.String[]{}; }
}
