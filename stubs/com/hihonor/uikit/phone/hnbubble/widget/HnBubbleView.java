// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBubbleView, as its plain superclass, with the members the app calls.
package com.hihonor.uikit.phone.hnbubble.widget;

public class HnBubbleView extends com.hihonor.uikit.hnbubble.widget.HnBubbleView {
    public HnBubbleView(android.content.Context p0) { super(p0); }
    public HnBubbleView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HnBubbleView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public HnBubbleView(android.content.Context p0, int p1) { super(p0); }
    private boolean showing;
    public void dismiss() { showing = false; }
    public boolean isShowing() { return showing; }
    public void setArrowPointSpace(int p0) {  }
    public void setApplySafeInsets(boolean p0) {  }
    public void setArrowOffsetRatio(float p0) {  }
    public void setIsShowAnim(boolean p0) {  }
    public void setMessage(java.lang.String p0) {  }
    public void show() { showing = true; }
    public void updateBubble() {  }
}
