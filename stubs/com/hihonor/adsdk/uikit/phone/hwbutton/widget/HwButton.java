// Stand-in for an unserved vendor SDK/library (ad SDK copy of the UI kit): HwButton, a plain Button with the members the app calls.
package com.hihonor.adsdk.uikit.phone.hwbutton.widget;

public class HwButton extends android.widget.Button {
    public HwButton(android.content.Context p0) { super(p0); }
    public HwButton(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwButton(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
