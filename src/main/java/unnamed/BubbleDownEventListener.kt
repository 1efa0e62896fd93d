package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * Touch-down listener of the home list for the introduce bubble: a finger on the list means the
 * list is no longer at rest, so the bubble waits for the next scroll stop.
 */
class BubbleDownEventListener(private val manager: RecentBubbleManager) : (Boolean) -> Unit {
    override fun invoke(isDown: Boolean) {
        Logger.d("RecentBubbleManager->", "introduce bubble : onDownEvent : $isDown")
        if (isDown) {
            manager.isScrollStop = false
        }
    }
}
