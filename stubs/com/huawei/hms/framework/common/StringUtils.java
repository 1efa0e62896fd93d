// Stand-in for an unserved vendor SDK/library (HMS; no token, no messages): StringUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.hms.framework.common;

public class StringUtils {
    public static java.lang.String anonymizeMessage(java.lang.String p0) { return p0; }
}
