package unnamed

import android.view.View
import android.view.animation.Animation

/**
 * Listener of the launcher page's hide (out) animation: when it ends the page's root stays hidden.
 */
class MainPageOutAnimListener(private val manager: LauncherFragmentManager) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        manager.containerView?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
