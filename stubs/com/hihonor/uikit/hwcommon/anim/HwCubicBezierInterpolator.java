// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwCubicBezierInterpolator, a plain PathInterpolator with the members the app calls.
package com.hihonor.uikit.hwcommon.anim;

public class HwCubicBezierInterpolator extends android.view.animation.PathInterpolator {
    public HwCubicBezierInterpolator(float p0, float p1, float p2, float p3) { super(p0, p1, p2, p3); }
}
