/*
 * Builds a card's permanent view and installs it in the holder only if the holder still carries
 * the render token captured for this card. If no view comes back, the adapter's setViewImage fills
 * the holder instead. Otherwise the view is cached by its model and attached with the card's id,
 * spans and service name. It may fade in first.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter

import android.view.View
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.Card
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import unnamed.CardListProcessor
import unnamed.LogUtils4 as Logger
import unnamed.PermanentModel
import unnamed.getPermanentView

/**
 * Coroutine for binding a real card view to the holder.
 */
class RealCardBindingCoroutine(
    private val permanentModel: PermanentModel,
    private val holder: CardShelfFloorAdapter.CardHolder,
    private val token: String,
    private val adapter: CardShelfFloorAdapter,
    private val card: RangeCard,
    private val placeholderView: View?,
    private val index: Int,
    private val cardItem: Card,
    private val widthSpan: Int,
    private val heightSpan: Int
) {
    suspend fun invoke() {
        val view = PermanentFactory.getPermanentView(permanentModel)
        Logger.log("reloading realCard MainScope() permanentModel=${permanentModel.modelInfo}")

        // Check if the holder is still bound to the same card
        if (holder.renderToken != token) {
            // A changed token means the holder was rebound while the view was being built. In that
            // case the result is dropped, and nothing is cached or attached.
            return
        }

        if (view == null) {
            adapter.setViewImage(card, holder)
        } else {
            // Update cache
            adapter.cardViewCache.put(permanentModel, view)

            // Swap view animation
            if (adapter.cacheDoneCount <= 3) {
                // A fade-in happens only while cacheDoneCount is 3 or less and the placeholder has
                // no parent. For example, at a count of 4 the view is just attached.
                if (placeholderView?.parent == null) {
                    adapter.fadeInView(holder, view, index)
                }
            }

            // Replace view
            val cardViewLayout = holder.cardViewLayout
            // Throws if cardId is null, after the view has already been cached.
            val cardId = cardItem.cardId!!
            CardListProcessor.attachCardView(
                cardViewLayout,
                view,
                cardId,
                widthSpan,
                heightSpan,
                card.serviceName
            )
        }
    }
}
