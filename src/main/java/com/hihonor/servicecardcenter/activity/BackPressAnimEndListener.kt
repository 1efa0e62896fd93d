/*
 * Animator listener for the back-press fade-out: when the fade ends it calls
 * ActivityStack.finishAllActivities(false) and then logs; its other three callbacks are empty.
 */
package com.hihonor.servicecardcenter.activity

import android.animation.Animator
import unnamed.ActivityStack
import unnamed.LogUtils4 as Logger

class BackPressAnimEndListener : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        ActivityStack.finishAllActivities(false)

        Logger.info("onBackPressed, onAnimationEnd")
     }

    override fun onAnimationStart(animator: Animator) {
     }

    override fun onAnimationCancel(animator: Animator) {
     }

    override fun onAnimationRepeat(animator: Animator) {
     }

}
