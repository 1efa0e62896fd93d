package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout

/**
 * Once the newest render of a card has faded in, the older renders under it are removed.
 */
class ChildAnimationListener(private val jsView: FrameLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        while (jsView.childCount > 1) {
            jsView.removeViewAt(0)
        }
    }
}
