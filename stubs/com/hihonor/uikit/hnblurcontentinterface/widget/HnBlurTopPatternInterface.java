// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBlurTopPatternInterface, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurcontentinterface.widget;

public interface HnBlurTopPatternInterface {
    default android.view.View getSearchView() { return null; }
    default void setMaskLayout(android.view.View p0) {  }
    default void setSearchCeilingAnim(boolean p0, android.view.View p1, com.hihonor.uikit.hnblurcontentinterface.widget.HnSearchCeilingListener p2) {  }
    default void setSearchView(int p0) {  }
}
