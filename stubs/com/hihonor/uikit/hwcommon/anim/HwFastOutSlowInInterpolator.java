// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwFastOutSlowInInterpolator, a plain PathInterpolator with the members the app calls.
package com.hihonor.uikit.hwcommon.anim;

public class HwFastOutSlowInInterpolator extends android.view.animation.PathInterpolator {
    public HwFastOutSlowInInterpolator() { super(0.4f, 0f, 0.2f, 1f); }
}
