// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwFragmentPagerAdapter, a plain FragmentPagerAdapter with the members the app calls.
package com.hihonor.uikit.hwviewpager.widget;

public abstract class HwFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public HwFragmentPagerAdapter(androidx.fragment.app.FragmentManager p0) { super(p0); }
    public void onSubTabReselected(com.hihonor.uikit.hwsubtab.widget.HwSubTab p0) {  }
    public void onSubTabSelected(com.hihonor.uikit.hwsubtab.widget.HwSubTab p0) {  }
    public void onSubTabUnselected(com.hihonor.uikit.hwsubtab.widget.HwSubTab p0) {  }
}
