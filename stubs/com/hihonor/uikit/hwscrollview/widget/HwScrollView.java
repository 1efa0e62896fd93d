// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwScrollView, a plain ScrollView with the members the app calls.
package com.hihonor.uikit.hwscrollview.widget;

public class HwScrollView extends android.widget.ScrollView {
    public HwScrollView(android.content.Context p0) { super(p0); }
    public HwScrollView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwScrollView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public float getVelocityY() { return 0; }
}
