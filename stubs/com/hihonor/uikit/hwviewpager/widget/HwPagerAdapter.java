// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwPagerAdapter, a plain PagerAdapter with the members the app calls.
package com.hihonor.uikit.hwviewpager.widget;

public abstract class HwPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public HwPagerAdapter() { super(); }
}
