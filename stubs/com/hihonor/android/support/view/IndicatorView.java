// Stand-in for an unserved vendor SDK/library (support/feedback kit): IndicatorView, a plain LinearLayout with the members the app calls.
package com.hihonor.android.support.view;

public class IndicatorView extends android.widget.LinearLayout {
    public IndicatorView(android.content.Context p0) { super(p0); }
    public IndicatorView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public IndicatorView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void setCurrentIndicator(int p0) {  }
    public void setIndicatorCount(java.lang.Object p0) {  }
}
