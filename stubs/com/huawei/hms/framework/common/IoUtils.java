// Stand-in for an unserved vendor SDK/library (HMS; no token, no messages): IoUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.hms.framework.common;

public class IoUtils {
    public static void closeSecure(java.io.OutputStream p0) {  }
}
