// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwScrollbarView, a plain View with the members the app calls.
package com.hihonor.uikit.hwscrollbarview.widget;

public class HwScrollbarView extends android.view.View {
    public HwScrollbarView(android.content.Context p0) { super(p0); }
    public HwScrollbarView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwScrollbarView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public java.lang.Object setOnFastScrollListener(java.lang.Object p0) { return null; }
    public void setScrollableView(android.view.View p0, boolean p1) {  }
    public void onScrollChanged(android.view.View p0, int p1, int p2, int p3, int p4) { invalidate(); }
    public static interface OnFastScrollListener {
        default void invoke(java.lang.Object p0) {  }
        default void onFastScrollChanged(int p0, int p1, float p2) {  }
    }
}
