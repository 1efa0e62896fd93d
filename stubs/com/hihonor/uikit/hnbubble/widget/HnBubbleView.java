// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBubbleView, a plain bubble layout (HnBubbleFrameLayout) with the members the app calls.
package com.hihonor.uikit.hnbubble.widget;

public class HnBubbleView extends HnBubbleFrameLayout {
    public HnBubbleView(android.content.Context p0) { super(p0); }
    public HnBubbleView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HnBubbleView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void dismiss() {  }
    public void updateBubble() {  }
}
