// Stand-in for an unserved vendor SDK/library (support/feedback kit): NavigationBoomUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils.device;

public class NavigationBoomUtils {
    public static int getNavigationBarHeight(android.app.Activity p0) { return 0; }
    public static boolean navigationBarExist(android.app.Activity p0) { return false; }
}
