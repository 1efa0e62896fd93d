// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwRecyclerView, a plain RecyclerView with the members the app calls.
package com.hihonor.uikit.hwrecyclerview.widget;

public class HwRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    private int scrollTopPageCount;
    public HwRecyclerView(android.content.Context p0) { super(p0); }
    public HwRecyclerView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwRecyclerView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void enableOverScroll(boolean p0) {  }
    public void enablePhysicalFling(boolean p0) {  }
    public float findMaxElevation(android.view.View p0) { return 0; }
    public int getCardDrawableId() { return 0; }
    public int getViewBlurGrade() { return 0; }
    public boolean isSimpleCardEffectEnable() { return false; }
    public void scrollToTop() {  }
    public void setHorizontalMode(boolean p0) {  }
    public void setItemViewBlur(android.view.View p0) {  }
    public void setOverScrollListener(com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener p0) {  }
    public void setPullDownEnabled(boolean p0) {  }
    public void setScrollTopEnable(boolean p0) {  }
    public int getScrollTopPageCount() { return scrollTopPageCount; }
    public void setScrollTopPageCount(int p0) { scrollTopPageCount = p0; }
}
