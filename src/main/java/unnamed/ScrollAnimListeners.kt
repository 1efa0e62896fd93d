package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.hihonor.servicecardcenter.activity.LauncherScrollActivity
import unnamed.LogUtils4 as Logger

/** Listeners of the swipe-up screen's release animations: "up" back to opaque, "down" out. */
class UpAnimStartListener : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        Logger.info("startUpAnim, onAnimationStart")
    }
}

class UpAnimEndListener(private val activity: LauncherScrollActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.onStartAnimationEnd()
        Logger.info("startUpAnim, onAnimationEnd")
    }
}

class UpAnimCancelListener : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        Logger.info("startUpAnim, onAnimationCancel")
    }
}

class UpAnimRepeatListener : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        Logger.info("startUpAnim, onAnimationRepeat")
    }
}

class DownAnimStartListener : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        Logger.info("finishUpAnim, onAnimationStart")
    }
}

/** The fade-out ended: the screen closes. */
class DownAnimEndListener(private val activity: LauncherScrollActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.finish()
        Logger.info("finishUpAnim, onAnimationEnd")
    }
}

class DownAnimCancelListener : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        Logger.info("finishUpAnim, onAnimationCancel")
    }
}

class DownAnimRepeatListener : AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        Logger.info("finishUpAnim, onAnimationRepeat")
    }
}
