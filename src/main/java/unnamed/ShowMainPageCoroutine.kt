package unnamed

import android.view.View
import kotlinx.coroutines.delay

/**
 * 展示首页
 */
internal class ShowMainPageCoroutine(private val manager: LauncherFragmentManager) {

    suspend operator fun invoke() {
        // The container is shown and the follow animation started only after retryDelayMillis.
        delay(manager.retryDelayMillis)
        manager.containerView?.visibility = View.VISIBLE
        manager.startFollowAnim()
    }
}
