/*
 * Preloads the card into the given view and then, while load tracking is active, lowers the
 * adapter's loadCount by one. trackLoadDone runs only when the count drops from 1 to 0. A card
 * that isn't a RangeCard throws on the cast.
 */
package unnamed

import com.hihonor.servicecardcenter.cardfactory.HonorCardViewRoot
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardShelfFloorAdapter

suspend fun loadCardAtIdleContinuation(self: CardShelfFloorAdapter, DispatchQueue:PermanentCardModel, card:BaseCard, outPosition:Int, child:HonorCardViewRoot) {
    self.preloadCard(DispatchQueue, (card as RangeCard), outPosition, child)

    if (self.trackLoadStarted) {
        val loadCount1 = self.loadCount
        self.loadCount = loadCount1 - 1
        if (loadCount1 == 1) {
            self.trackLoadDone()
        }
    }
}
