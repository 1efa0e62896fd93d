// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwCheckBox, a plain CheckBox with the members the app calls.
package com.hihonor.uikit.hwcheckbox.widget;

public class HwCheckBox extends android.widget.CheckBox {
    public HwCheckBox(android.content.Context p0) { super(p0); }
    public HwCheckBox(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwCheckBox(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
