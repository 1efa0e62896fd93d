// Stand-in for an unserved vendor SDK/library (vendor UI kit): ListViewFastScrollListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurbasepattern.widget;

public class ListViewFastScrollListener {
    public ListViewFastScrollListener(android.widget.AbsListView p0) {  }
}
