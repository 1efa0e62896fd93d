// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwColumnLinearLayout, a plain LinearLayout with the members the app calls.
package com.hihonor.uikit.phone.hwcolumnlayout.widget;

public class HwColumnLinearLayout extends android.widget.LinearLayout {
    public HwColumnLinearLayout(android.content.Context p0) { super(p0); }
    public HwColumnLinearLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwColumnLinearLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void setColumnType(int p0) {  }
}
