// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwImageView, as its plain superclass, with the members the app calls.
package com.hihonor.uikit.phone.hwimageview.widget;

public class HwImageView extends com.hihonor.uikit.hwimageview.widget.HwImageView {
    public HwImageView(android.content.Context p0) { super(p0); }
    public HwImageView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwImageView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
