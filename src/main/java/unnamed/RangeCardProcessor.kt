package unnamed

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard

/**
 * Fills a list card's client-side report fields (as the home cards get theirs): source type "1"
 * for HOS SDK services, else "0", and the operation resource's source and id.
 */
object RangeCardProcessor {
    fun process(card: RangeCard) {
        card.sourceType = if (card.isFromHosSdk == true) "1" else "0"
        card.resource?.let {
            card.sdkSourceType = it.baseInfo.resourceSource
            card.resourceId = it.baseInfo.uniqueId
        }
    }
}
