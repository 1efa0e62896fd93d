// Stand-in for an unserved vendor SDK/library (vendor UI kit): CoverShadowView, a plain View with the members the app calls.
package com.hihonor.uikit.hwbottomsheet.widget;

public class CoverShadowView extends android.view.View {
    public CoverShadowView(android.content.Context p0) { super(p0); }
    public CoverShadowView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public CoverShadowView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public void bindSlideView(android.view.View p0) {  }
    public void initTopGap(int p0) {  }
    public void setBlur() {  }
    public void setUsedInLauncher(boolean p0) {  }
}
