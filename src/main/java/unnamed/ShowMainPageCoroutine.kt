/*
 * Waits the manager's retry delay, then shows its container view and starts the follow animation.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 展示首页
 */
internal class ShowMainPageCoroutine(private val manager: LauncherFragmentManager) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(manager.retryDelayMillis)
        // If containerView is null, the visibility change is skipped but the animation still
        // starts.
        manager.containerView?.visibility = View.VISIBLE
        manager.startFollowAnim()
    }
}
