// Stand-in for an unserved vendor SDK/library (system extensions; answers as a plain device): HwTextView, a plain TextView with the members the app calls.
package com.hihonor.android.widget;

public class HwTextView extends android.widget.TextView {
    public HwTextView(android.content.Context p0) { super(p0); }
    public HwTextView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwTextView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void setAutoTextInfo(int p0, int p1, int p2) {  }
}
