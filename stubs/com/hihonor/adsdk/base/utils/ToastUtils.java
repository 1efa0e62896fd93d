// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ToastUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.utils;

public class ToastUtils {
    public static void showToast(int p0) {  }
    public static void showToast(java.lang.String p0) {  }
}
