/*
 * Has the same steps as DelayedCardListLoader: it suspends for 150 milliseconds, then returns the
 * stored list filtered by CardListProcessor.filterCards with the flag true.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter

import unnamed.CardEntry
import unnamed.CardListProcessor

/**
 * Coroutine for reloading delayed card list.
 */
class DelayedCardListReloader(
    private val list: ArrayList<CardEntry>
) {
    suspend fun invoke(): ArrayList<CardEntry> {
        kotlinx.coroutines.delay(150)
        return CardListProcessor.filterCards(list, true)
    }
}
