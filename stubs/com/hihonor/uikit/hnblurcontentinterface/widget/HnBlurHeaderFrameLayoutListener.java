// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBlurHeaderFrameLayoutListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurcontentinterface.widget;

public class HnBlurHeaderFrameLayoutListener {
    public void aroundPaddingChange(android.graphics.Rect p0) {  }
    public void searchViewLayoutChange() {  }
    public void setScrollbarView(android.view.View p0) {  }
}
