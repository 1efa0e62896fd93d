package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel

/**
 * Fills the fields a home card gets on the client side when it is placed on a shelf: the owning
 * category (name and code, "由所属分类赋值" in HomeCardModel), the channel the page was opened
 * from, and the source type (1 for HOS SDK cards, otherwise 0). The same card object is returned.
 */
class HosCardRepository {
    fun toCardModel(card: HomeCardModel, channelId: String?, shelf: HomeShelfModel): HomeCardModel {
        card.categoryName = shelf.category?.categoryName
        card.categoryCode = shelf.categoryCode
        card.channelId = channelId
        card.sourceType = if (card.isFromHosSdk == true) "1" else "0"
        return card
    }
}
