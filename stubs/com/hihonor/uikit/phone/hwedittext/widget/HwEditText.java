// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwEditText, as its plain superclass, with the members the app calls.
package com.hihonor.uikit.phone.hwedittext.widget;

public class HwEditText extends com.hihonor.uikit.hwedittext.widget.HwEditText {
    public HwEditText(android.content.Context p0) { super(p0); }
    public HwEditText(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwEditText(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
