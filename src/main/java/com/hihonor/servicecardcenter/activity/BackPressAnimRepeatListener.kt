/*
 * Animator listener for the back-press fade-out that only logs when the fade repeats; its start,
 * end and cancel callbacks are empty.
 */
package com.hihonor.servicecardcenter.activity

import android.animation.Animator
import unnamed.LogUtils4 as Logger

class BackPressAnimRepeatListener : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
     }

    override fun onAnimationEnd(animator: Animator) {
     }

    override fun onAnimationCancel(animator: Animator) {
     }

    override fun onAnimationRepeat(animator: Animator) {
        Logger.info("onBackPressed, onAnimationRepeat")
    }

}
