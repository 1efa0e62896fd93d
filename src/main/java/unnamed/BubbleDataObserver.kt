package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * Receives each result of the tabs' guide bubble (BubbleManager). Once the desk bubble has had
 * its turn, the home page's introduce bubble may show, so the flag is cleared and a show is tried.
 */
class BubbleDataObserver(private val fragment: RecommendCategoryFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Logger.d("RecentBubbleManager->", "introduce bubble : desk bubble result = $result")
        val manager = fragment.bubbleManager
        manager.isFirstDeskBubbleShow = false
        manager.showIntroduceBubble(fragment.activity)
    }
}
