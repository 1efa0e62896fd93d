/*
 * Listener for the custom fade-in: on end it sets the flag shared with CustomAnimDelayedRunnable
 * before calling onStartAnimationEnd, so the delayed fallback finds the flag set and skips its own
 * call.
 */
package com.hihonor.servicecardcenter.activity

import android.animation.Animator
import unnamed.LogUtils4 as Logger
import kotlin.jvm.internal.Ref

class CustomAnimEndListener(
    private val animationEnded: Ref.BooleanRef,
    private val activity: LauncherScrollActivity,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        animationEnded.element = true
        activity.onStartAnimationEnd()
        Logger.info("startCustomAnimation, onAnimationEnd")
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

}
