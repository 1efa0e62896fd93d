// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwSwipeRefreshLayout, a plain FrameLayout with the members the app calls.
package com.hihonor.uikit.hwswiperefreshlayout.widget;

public class HwSwipeRefreshLayout extends android.widget.FrameLayout {
    public HwSwipeRefreshLayout(android.content.Context p0) { super(p0); }
    public HwSwipeRefreshLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwSwipeRefreshLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void notifyRefreshStatusEnd() {  }
    public java.lang.Object setCallback(java.lang.Object p0) { return null; }
    public static interface Callback {
        default boolean isEnabled() { return false; }
        default boolean needToWait() { return false; }
        default void onRefreshStart() {  }
        default void onScrollUp() {  }
    }
}
