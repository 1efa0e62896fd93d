// Stand-in for an unserved vendor SDK/library (exposure tracking; records nothing): ExposureLinearLayout, a plain LinearLayout with the members the app calls.
package com.hihonor.exposure.view;

public class ExposureLinearLayout extends android.widget.LinearLayout {
    public ExposureLinearLayout(android.content.Context p0) { super(p0); }
    public ExposureLinearLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public ExposureLinearLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void setExposureBindData(java.lang.Object p0) {  }
}
