// Stand-in for an unserved vendor SDK/library (exposure tracking; records nothing): ExposureRelativeLayout, a plain RelativeLayout with the members the app calls.
package com.hihonor.exposure.view;

public class ExposureRelativeLayout extends android.widget.RelativeLayout {
    public ExposureRelativeLayout(android.content.Context p0) { super(p0); }
    public ExposureRelativeLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public ExposureRelativeLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void setExposureBindData(java.lang.Object p0) {  }
}
