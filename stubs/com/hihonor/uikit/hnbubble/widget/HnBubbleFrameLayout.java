// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBubbleFrameLayout, a plain FrameLayout with the members the app calls.
package com.hihonor.uikit.hnbubble.widget;

public class HnBubbleFrameLayout extends android.widget.FrameLayout {
    public HnBubbleFrameLayout(android.content.Context p0) { super(p0); }
    public HnBubbleFrameLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HnBubbleFrameLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public static void b(com.hihonor.uikit.hnbubble.widget.HnBubbleFrameLayout p0) {  }
    public boolean getBlurStatus() { return false; }
    public java.lang.Object getBubblePath() { return null; }
    public java.lang.Object getBubbleRadius() { return null; }
    public void inflateBubbleLayout() {  }
    public boolean isDismissAnimRunning() { return false; }
    public boolean isShowAnimRunning() { return false; }
    public void setBackgroundAlpha(float p0) {  }
    public void setBlurPaintPercentage(float p0) {  }
    public void setBlurStatus(boolean p0) {  }
    public void setBluredPressPaintPercentage(float p0) {  }
    public void setViewBlurEnable(boolean p0) {  }
    public void updateBubbleLayout(boolean p0) {  }
}
