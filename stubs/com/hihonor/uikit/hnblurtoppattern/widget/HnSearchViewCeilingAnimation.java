// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnSearchViewCeilingAnimation, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurtoppattern.widget;

public class HnSearchViewCeilingAnimation {
    public HnSearchViewCeilingAnimation(android.view.View p0, android.view.View p1, com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewCeilingAnimation.AnimationParams p2) {  }
    public HnSearchViewCeilingAnimation(android.view.View p0, com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewCeilingAnimation.AnimationParams p1) {  }
    public android.animation.Animator getWholeMoveAnimator(boolean p0) { return null; }
    public void onConfigurationChanged() {  }
    public void setStatusWithoutMoveAnimator(boolean p0) {  }
    public static class AnimationParams {
        public AnimationParams(android.view.View p0, android.view.View p1, android.widget.ImageView p2, android.view.View p3) {  }
    }
}
