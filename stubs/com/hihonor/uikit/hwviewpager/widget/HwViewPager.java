// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwViewPager, a plain ViewPager with the members the app calls.
package com.hihonor.uikit.hwviewpager.widget;

public class HwViewPager extends androidx.viewpager.widget.ViewPager {
    public HwViewPager(android.content.Context p0) { super(p0); }
    public HwViewPager(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public float getPageThreshold() { return 0; }
    public boolean isSupportLoop() { return false; }
    public void setDynamicSpringAnimaitionEnabled(boolean p0) {  }
    public void setZEffectListener(java.lang.Object p0) {  }
    public void setZEffectParams(int p0, float p1, float p2) {  }
    public static interface OnPageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    }
    public static class SimpleOnPageChangeListener extends androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener {
        public SimpleOnPageChangeListener() { super(); }
    }
    public static interface ZEffectListener {
        void onPageTransform(android.view.View p0, float p1, float p2, int p3);
    }
    public void setAutoRtlLayoutEnabled(boolean p0) {  }
}
