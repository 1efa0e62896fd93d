/*
 * Suspends while CardListActivity.updateCardList rebuilds the card list and refreshes the adapter.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui

import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard

internal suspend fun filterObserverContinuation(
    activity: CardListActivity,
    t: ArrayList<RangeCard>
) {
    CardListActivity.updateCardList(activity, t)
}
