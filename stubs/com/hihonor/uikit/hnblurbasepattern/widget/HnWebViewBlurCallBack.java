// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnWebViewBlurCallBack, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurbasepattern.widget;

public interface HnWebViewBlurCallBack {
    default int getContentHeight() { return 0; }
    default int getScrollY() { return 0; }
    default void setPadding(int p0, int p1, int p2, int p3) {  }
}
