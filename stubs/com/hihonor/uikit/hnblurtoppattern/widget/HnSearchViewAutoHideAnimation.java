// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnSearchViewAutoHideAnimation, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurtoppattern.widget;

public class HnSearchViewAutoHideAnimation {
    public HnSearchViewAutoHideAnimation(android.content.Context p0, android.view.View p1, android.view.View p2, android.view.View p3, android.view.View p4) {  }
    public int getSearchViewHolderOriginalHeight() { return 0; }
    public int getTargetHeight() { return 0; }
    public boolean handleMotionEvent(android.view.MotionEvent p0) { return false; }
    public void setChangeViewsParamsListener(com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation.OnChangeViewsParamsListener p0) {  }
    public void setListScrollEnabled(boolean p0) {  }
    public void setTargetViewOriginalHeight(int p0) {  }
    public void startAnimation(boolean p0) {  }
    public static interface OnChangeViewsParamsListener {
        void onTargetHeight(int p0);
    }
}
