// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwBottomNavigationView, as its plain superclass, with the members the app calls.
package com.hihonor.uikit.phone.hwbottomnavigationview.widget;

public class HwBottomNavigationView extends com.hihonor.uikit.hwbottomnavigationview.widget.HwBottomNavigationView {
    public HwBottomNavigationView(android.content.Context p0) { super(p0); }
    public HwBottomNavigationView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwBottomNavigationView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
