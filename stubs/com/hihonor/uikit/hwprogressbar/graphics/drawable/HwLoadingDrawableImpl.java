// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwLoadingDrawableImpl, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwprogressbar.graphics.drawable;

public class HwLoadingDrawableImpl {
    public void setColor(int p0) {  }
}
