package com.hihonor.servicecardcenter.activity

import android.animation.Animator
import unnamed.b94

class CustomAnimDelayedRunnable(
    private val animationEnded: b94,
    private val activity: LauncherScrollActivity,
    private val animator: Animator?,
) : Runnable {
    /**
     * This is the fallback for a missing end callback. Removing listeners stops
     * CustomAnimEndListener from calling onStartAnimationEnd a second time.
     */
    override fun run() {
        //由于finish时移除了handler的所有callback和message，所以finish之后这里不会执行
        if (!animationEnded.a) {
            activity.onStartAnimationEnd()
            animator?.removeAllListeners()
        }
    }

}
