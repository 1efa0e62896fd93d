package unnamed

import android.animation.Animator
import com.hihonor.servicecore.utils.Logger

/**
 * Only logs a repeat of the launcher's start-up fade and takes no other action.
 */
class StartUpAnimRepeatListener : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
        Logger.i("LauncherActivity", "startUpAnim, onAnimationRepeat")
    }
}
