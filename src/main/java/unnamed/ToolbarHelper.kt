package unnamed

import com.hihonor.servicecardcenter.feature.subject.databinding.ActivityRecommendSubjectDetailBinding

/**
 * The subject detail page's toolbar hooks, which its list rows call: scroll a row to the top,
 * show the card animation, restore the animation delay. reset() stops a running list scroll and
 * restores the delay.
 */
class ToolbarHelper(private val binding: ActivityRecommendSubjectDetailBinding) {
    var scrollToItemTop: (() -> Any?)? = null
    var showCardAnimation: (() -> Any?)? = null
    var resetAnimDelay: (() -> Any?)? = null

    fun reset() {
        binding.rvSubjectContent.stopScroll()
        resetAnimDelay?.invoke()
    }
}
