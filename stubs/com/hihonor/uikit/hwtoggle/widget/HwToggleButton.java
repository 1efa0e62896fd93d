// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwToggleButton, a plain ToggleButton with the members the app calls.
package com.hihonor.uikit.hwtoggle.widget;

public class HwToggleButton extends android.widget.ToggleButton {
    public HwToggleButton(android.content.Context p0) { super(p0); }
    public HwToggleButton(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwToggleButton(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
