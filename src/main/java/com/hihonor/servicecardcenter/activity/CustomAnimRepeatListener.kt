/*
 * Animator listener that only logs when the custom fade-in repeats; its start, end and cancel
 * callbacks are empty.
 */
package com.hihonor.servicecardcenter.activity

import android.animation.Animator
import unnamed.LogUtils4 as Logger

class CustomAnimRepeatListener : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
        Logger.info("startCustomAnimation, onAnimationRepeat")
    }

}
