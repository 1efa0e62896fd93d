// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnShadowLayout, a plain FrameLayout with the members the app calls.
package com.hihonor.uikit.hweffect.engine;

public class HnShadowLayout extends android.widget.FrameLayout {
    public HnShadowLayout(android.content.Context p0) { super(p0); }
    public HnShadowLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HnShadowLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public HnShadowLayout(android.content.Context p0, android.util.AttributeSet p1, int p2, int p3) { super(p0, p1, p2, p3); }
    public void release() {  }
    public void setCornerRadius(int p0) {  }
    public void setCornerRadius(float p0) {  }
    public void setShadowElevation(float p0) {  }
    public void setShadowOffsetX(float p0) {  }
    public void setShadowOffsetY(float p0) {  }
    public void setShadowColor(int p0) {  }
    public void setShadowBaseType(int p0) {  }
    public void setShadowLevel(int p0) {  }
}
