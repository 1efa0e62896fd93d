// Stand-in for an unserved vendor SDK/library (vendor UI kit): ScrollViewFastScrollListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurbasepattern.widget;

public class ScrollViewFastScrollListener {
    public ScrollViewFastScrollListener(android.widget.ScrollView p0, int p1) {  }
}
