// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwProgressBar, a plain ProgressBar with the members the app calls.
package com.hihonor.uikit.hwprogressbar.widget;

public class HwProgressBar extends android.widget.ProgressBar {
    public HwProgressBar(android.content.Context p0) { super(p0); }
    public HwProgressBar(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwProgressBar(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
}
