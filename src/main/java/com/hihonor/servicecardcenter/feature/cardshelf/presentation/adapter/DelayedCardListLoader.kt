/*
 * Suspends for 150 milliseconds without blocking the thread, then returns the stored list as
 * filtered by CardListProcessor.filterCards with its flag set to true.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter

import unnamed.CardEntry
import unnamed.CardListProcessor

/**
 * Coroutine for loading delayed card list.
 */
class DelayedCardListLoader(
    private val list: ArrayList<CardEntry>
) {
    suspend fun invoke(): ArrayList<CardEntry> {
        kotlinx.coroutines.delay(150)
        return CardListProcessor.filterCards(list, true)
    }
}
