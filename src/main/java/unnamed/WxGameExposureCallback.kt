package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameShelfFragment

/**
 * Exposure callback of the mini-game shelf list: when an item's exposure ends it is reported
 * through the fragment's own exposure report (the same events reportMismatches builds).
 */
class WxGameExposureCallback(private val fragment: WXGameShelfFragment) : ItemExposureListener<Any> {
    override fun onExposure(data: Any, itemType: String, position: Int, visible: Boolean, item: ExposureItem) {
        if (!visible) {
            fragment.reportMismatches(emptyList(), listOf(item))
        }
    }
}
