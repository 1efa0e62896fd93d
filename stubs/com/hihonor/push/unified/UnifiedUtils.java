// Stand-in for an unserved vendor SDK/library (push SDK): UnifiedUtils, the push helpers the app calls: errors go to android.util.Log; the token scope is the push scope "HCM".
package com.hihonor.push.unified;

public final class UnifiedUtils {
    private UnifiedUtils() { }
    public static void error(java.lang.String tag, java.lang.String msg, java.lang.Throwable e) { android.util.Log.e(tag, msg, e); }
    public static java.lang.String getAppScope(android.content.Context context) { return "HCM"; }
}
