// Stand-in for an unserved vendor SDK/library (support/feedback kit): KeyboardUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils.device;

public class KeyboardUtils {
    public static void hideKeyboard(java.lang.Object p0) {  }
}
