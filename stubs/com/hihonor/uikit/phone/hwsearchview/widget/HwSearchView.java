// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwSearchView, as its plain superclass, with the members the app calls.
package com.hihonor.uikit.phone.hwsearchview.widget;

public class HwSearchView extends com.hihonor.uikit.hwsearchview.widget.HwSearchView {
    public HwSearchView(android.content.Context p0) { super(p0); }
    public HwSearchView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwSearchView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
