// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwRecyclerView, as its plain superclass, with the members the app calls.
package com.hihonor.uikit.phone.hwrecyclerview.widget;

public class HwRecyclerView extends com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView {
    public HwRecyclerView(android.content.Context p0) { super(p0); }
    public HwRecyclerView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwRecyclerView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void enableOverScroll(boolean p0) {  }
    public void enablePhysicalFling(boolean p0) {  }
    public void enableScrollToTop(boolean p0) {  }
    public void onOverScrollEnd() {  }
    public void onOverScrollStart() {  }
    public void setScrollTopEnable(boolean p0) {  }
}
