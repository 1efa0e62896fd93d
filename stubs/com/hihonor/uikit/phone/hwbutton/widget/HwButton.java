// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwButton, as its plain superclass, with the members the app calls.
package com.hihonor.uikit.phone.hwbutton.widget;

public class HwButton extends com.hihonor.uikit.hwbutton.widget.HwButton {
    public HwButton(android.content.Context p0) { super(p0); }
    public HwButton(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwButton(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
