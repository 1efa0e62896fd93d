// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBubbleWindow, a plain PopupWindow holding the bubble; blur is a no-op and its dismiss listener is the window's.
package com.hihonor.uikit.hnbubble.widget;

public class HnBubbleWindow extends android.widget.PopupWindow {
    public HnBubbleWindow(android.widget.FrameLayout p0, int p1, int p2, boolean p3) { super(p0, p1, p2, p3); }
    public void dismissWindow() { dismiss(); }
    public void setBlurGrade(int p0) {  }
    public void setOnBubbleDismissListener(final OnBubbleDismissListener listener) {
        setOnDismissListener(listener == null ? null : listener::onDismiss);
    }
    public static interface OnBubbleDismissListener {
        void onDismiss();
    }
}
