// Stand-in for an unserved vendor SDK/library (HMS; no token, no messages): ContextHolder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.hms.framework.common;

public class ContextHolder {
    public static android.content.Context getAppContext() { return null; }
}
