// Stand-in for an unserved vendor SDK/library (vendor UI kit): AlphaIndexScroller, the fast-scroll index bar of a list, an item decoration that adds itself to its list and draws nothing; only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwrecyclerview.widget;

public class AlphaIndexScroller extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    public AlphaIndexScroller(android.content.Context p0, androidx.recyclerview.widget.RecyclerView p1) { p1.addItemDecoration(this); }
    public void cancelDismissOverlay() {  }
    public int getOverlayTopMargin() { return 0; }
    public void initDynamicProp(android.content.Context p0) {  }
    public void initOnDrawProp(java.lang.Object p0) {  }
    public void initSectionPosition() {  }
    public boolean isAlphaScrollerReduce() { return false; }
    public boolean isPointInside(float p0, float p1) { return false; }
    public boolean onInterceptTouchEvent(android.view.MotionEvent p0) { return false; }
    public void postDismissOverlay() {  }
    public void refreshDismissOverlay() {  }
    public void scrollToIndex(int p0) {  }
    public void setIncludeStar(boolean p0) {  }
    public void setOnIndexedListener(com.hihonor.uikit.hwrecyclerview.widget.AlphaIndexScroller.OnIndexedListener p0) {  }
    public void setOverlayEndMargin(int p0) {  }
    public void setOverlayTopMargin(int p0) {  }
    public void setScrollerTextColor(int[] p0) {  }
    public void setSelectedTextColor(int p0) {  }
    public void setTopAlign(boolean p0) {  }
    public void useDefaultGap(boolean p0) {  }
    public static interface OnIndexedListener {
        void onIndexed(java.lang.String text, boolean flags, boolean isBottom);
        void onIndexScrolled(int section, int flags);
        boolean isOverlayViewShow();
        void onFadeOverlayView();
        void onCancelFadeOverlayView();
    }
}
