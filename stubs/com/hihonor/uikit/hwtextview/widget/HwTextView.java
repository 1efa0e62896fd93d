// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwTextView, a plain TextView with the members the app calls.
package com.hihonor.uikit.hwtextview.widget;

public class HwTextView extends android.widget.TextView {
    public HwTextView(android.content.Context p0) { super(p0); }
    public HwTextView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwTextView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    /** Sets the text size the text starts from (plain: the text size). */
    public void setAutoTextSize(int unit, float size) { setTextSize(unit, size); }
}
