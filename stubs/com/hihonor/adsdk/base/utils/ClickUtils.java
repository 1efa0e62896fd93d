// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ClickUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.utils;

public class ClickUtils {
    public static interface ProxyClickListener {
        default void onClick(android.view.View p0) {  }
        default void setSourceListener(android.view.View.OnClickListener p0) {  }
    }
}
