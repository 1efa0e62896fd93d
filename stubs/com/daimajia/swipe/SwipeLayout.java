// Stand-in for an unserved vendor SDK/library (AndroidSwipeLayout, not served): SwipeLayout, a plain FrameLayout with the members the app calls.
package com.daimajia.swipe;

public class SwipeLayout extends android.widget.FrameLayout {
    public java.lang.Object h_2;
    public java.lang.Object r;
    public SwipeLayout(android.content.Context p0) { super(p0); }
    public SwipeLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public SwipeLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void a(android.view.View p0) {  }
    public void a(java.lang.Object p0) {  }
}
