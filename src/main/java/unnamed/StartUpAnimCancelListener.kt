package unnamed

import android.animation.Animator
import android.app.Activity
import com.hihonor.servicecore.utils.Logger

/**
 * Only logs cancellation of the launcher's start-up fade and takes no other action.
 */
class StartUpAnimCancelListener(private val activity: Activity) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
        Logger.i("LauncherActivity", "startUpAnim, onAnimationCancel $activity")
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
