// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwViewPager, as its plain superclass, with the members the app calls.
package com.hihonor.uikit.phone.hwviewpager.widget;

public class HwViewPager extends com.hihonor.uikit.hwviewpager.widget.HwViewPager {
    public HwViewPager(android.content.Context p0) { super(p0); }
    public HwViewPager(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public static interface OnPageChangeListener extends com.hihonor.uikit.hwviewpager.widget.HwViewPager.OnPageChangeListener {
    }
    public static class SimpleOnPageChangeListener extends com.hihonor.uikit.hwviewpager.widget.HwViewPager.SimpleOnPageChangeListener {
        public SimpleOnPageChangeListener() { super(); }
    }
}
