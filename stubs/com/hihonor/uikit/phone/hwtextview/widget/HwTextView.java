// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwTextView, as its plain superclass, with the members the app calls.
package com.hihonor.uikit.phone.hwtextview.widget;

public class HwTextView extends com.hihonor.uikit.hwtextview.widget.HwTextView {
    public static java.lang.Object sViewsWithIds;
    public HwTextView(android.content.Context p0) { super(p0); }
    public HwTextView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwTextView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
