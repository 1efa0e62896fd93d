// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwImageView, a plain ImageView with the members the app calls.
package com.hihonor.uikit.hwimageview.widget;

public class HwImageView extends android.widget.ImageView {
    public HwImageView(android.content.Context p0) { super(p0); }
    public HwImageView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwImageView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
