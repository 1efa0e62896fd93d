// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): PictureTextUtils, only the members the app calls: no view is already wrapped, and no source listener is found.
package com.hihonor.adsdk.picturetextad;

public class PictureTextUtils {
    public static boolean checkViewImplementProxyListener(android.view.View p0) { return false; }
    public static android.view.View.OnClickListener getSourceClickListener(android.view.View p0) { return null; }
}
