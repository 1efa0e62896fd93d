// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwFragmentStatePagerAdapter, a plain FragmentStatePagerAdapter with the members the app calls.
package com.hihonor.uikit.hwviewpager.widget;

public abstract class HwFragmentStatePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public HwFragmentStatePagerAdapter(androidx.fragment.app.FragmentManager p0) { super(p0); }
}
