package unnamed

import android.app.Activity
import com.hihonor.servicecore.utils.Logger

/**
 * Scroll-state listener of the home list: stores whether the list stopped and, when it did, tries
 * to show the introduce bubble (as RecentBubbleOverScrollCallback does for the over-scroll end).
 */
class BubbleScrollStopListener(
    private val manager: RecentBubbleManager,
    private val activity: Activity?
) : (Boolean) -> Unit {
    override fun invoke(isStop: Boolean) {
        Logger.d("RecentBubbleManager->", "introduce bubble : onScrollStop : $isStop")
        manager.isScrollStop = isStop
        if (isStop) {
            manager.showIntroduceBubble(activity)
        }
    }
}
