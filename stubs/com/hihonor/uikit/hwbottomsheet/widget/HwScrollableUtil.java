// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwScrollableUtil, only the members the app calls, with plain answers.
package com.hihonor.uikit.hwbottomsheet.widget;

import android.view.View;

public class HwScrollableUtil {
    /** 1 when the view can still scroll back towards its top (isTop) or its bottom, else 0. */
    public static int getScrollableViewScrollPosition(View view, boolean isTop) {
        return view != null && view.canScrollVertically(isTop ? -1 : 1) ? 1 : 0;
    }
}
