// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBubbleWindow, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnbubble.widget;

public class HnBubbleWindow {
    public HnBubbleWindow(android.widget.FrameLayout p0, int p1, int p2, boolean p3) {  }
    public void dismissWindow() {  }
    public android.view.View getContentView() { return null; }
    public boolean isFocusable() { return false; }
    public boolean isOutsideTouchable() { return false; }
    public boolean isTouchable() { return false; }
    public void setAnimationStyle(int p0) {  }
    public void setBlurGrade(int p0) {  }
    public void setClippingEnabled(boolean p0) {  }
    public void setFocusable(boolean p0) {  }
    public void setHeight(int p0) {  }
    public java.lang.Object setOnBubbleDismissListener(java.lang.Object p0) { return null; }
    public void setOutsideTouchable(boolean p0) {  }
    public void setTouchable(boolean p0) {  }
    public void setWidth(int p0) {  }
    public void showAsDropDown(android.view.View p0, int p1, int p2, int p3) {  }
    public void update(android.view.View p0, int p1, int p2, int p3, int p4) {  }
    public void update(int p0, int p1, int p2, int p3) {  }
    public static interface OnBubbleDismissListener {
    }
}
