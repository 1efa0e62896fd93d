/*
 * Fallback that startCustomAnimation posts: if the flag it shares with CustomAnimEndListener is
 * still false, it calls onStartAnimationEnd and removes the animator's listeners, so a later end
 * cannot call it a second time.
 */
package com.hihonor.servicecardcenter.activity

import android.animation.Animator
import kotlin.jvm.internal.Ref

class CustomAnimDelayedRunnable(
    private val animationEnded: Ref.BooleanRef,
    private val activity: LauncherScrollActivity,
    private val animator: Animator?,
) : Runnable {
    override fun run() {
        //由于finish时移除了handler的所有callback和message，所以finish之后这里不会执行
        if (!animationEnded.element) {
            activity.onStartAnimationEnd()
            animator?.removeAllListeners()
        }
    }

}
