package com.hihonor.servicecardcenter.activity

import android.animation.Animator
import unnamed.LogUtils4 as Logger
import unnamed.b94

class CustomAnimEndListener(
    private val animationEnded: b94,
    private val activity: LauncherScrollActivity,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    /**
     * Setting the shared flag makes the pending delayed runnable skip, so onStartAnimationEnd runs
     * once. Animator also calls this after a cancel.
     */
    override fun onAnimationEnd(animator: Animator) {
        animationEnded.a = true
        activity.onStartAnimationEnd()
        Logger.info("startCustomAnimation, onAnimationEnd")
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

}
