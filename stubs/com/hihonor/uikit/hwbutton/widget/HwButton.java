// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwButton, a plain Button with the members the app calls.
package com.hihonor.uikit.hwbutton.widget;

public class HwButton extends com.hihonor.uikit.hwtextview.widget.HwTextView {
    public HwButton(android.content.Context p0) { super(p0); }
    public HwButton(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwButton(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void setWaitingEnable(boolean p0, java.lang.String p1) {  }
}
