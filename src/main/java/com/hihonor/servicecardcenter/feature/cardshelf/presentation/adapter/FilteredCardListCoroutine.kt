/*
 * Returns the stored list filtered by CardListProcessor.filterCards with the flag false, at once
 * and with no delay.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter

import unnamed.CardEntry
import unnamed.CardListProcessor

/**
 * Coroutine for filtering card list.
 */
class FilteredCardListCoroutine(
    private val list: List<CardEntry>
) {
    suspend fun invoke(): ArrayList<CardEntry> {
        return CardListProcessor.filterCards(list, false)
    }
}
