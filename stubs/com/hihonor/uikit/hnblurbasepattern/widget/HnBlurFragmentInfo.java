// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBlurFragmentInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurbasepattern.widget;

public class HnBlurFragmentInfo {
    public HnBlurFragmentInfo(int p0, android.view.View p1) {  }
    public android.view.View getBlurArea() { return null; }
    public boolean isBlur() { return false; }
    public boolean isFragmentHeadView() { return false; }
    public void setBlur(boolean p0) {  }
}
