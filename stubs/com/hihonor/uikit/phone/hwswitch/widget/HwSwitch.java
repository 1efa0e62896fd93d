// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwSwitch, a plain Switch with the members the app calls.
package com.hihonor.uikit.phone.hwswitch.widget;

public class HwSwitch extends android.widget.Switch {
    public HwSwitch(android.content.Context p0) { super(p0); }
    public HwSwitch(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwSwitch(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
