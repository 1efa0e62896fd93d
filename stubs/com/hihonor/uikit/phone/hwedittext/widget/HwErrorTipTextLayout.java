// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwErrorTipTextLayout, a plain LinearLayout with the members the app calls.
package com.hihonor.uikit.phone.hwedittext.widget;

public class HwErrorTipTextLayout extends android.widget.LinearLayout {
    public HwErrorTipTextLayout(android.content.Context p0) { super(p0); }
    public HwErrorTipTextLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwErrorTipTextLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    private CharSequence mError;
    /** Error tip under the field (plain: stored; null or empty hides it). */
    public void setError(CharSequence error) { mError = error; }
    public CharSequence getError() { return mError; }
}
