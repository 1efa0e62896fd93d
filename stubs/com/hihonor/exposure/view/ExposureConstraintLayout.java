// Stand-in for an unserved vendor SDK/library (exposure tracking; records nothing): ExposureConstraintLayout, a plain ConstraintLayout with the members the app calls.
package com.hihonor.exposure.view;

public class ExposureConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ExposureConstraintLayout(android.content.Context p0) { super(p0); }
    public ExposureConstraintLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public ExposureConstraintLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void setExposureBindData(java.lang.Object p0) {  }
}
