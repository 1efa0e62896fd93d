// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnIconVectorDrawable, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hniconvectordrawable.widget;

public class HnIconVectorDrawable {
    public void setLayerColor(int color, int layer) {
    }

    public void setLayerAlpha(float alpha, int layer) {
    }
}
