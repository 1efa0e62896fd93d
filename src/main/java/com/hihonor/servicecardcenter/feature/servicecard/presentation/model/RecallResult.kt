/*
 * Refreshes isAddingCard from the current card's installed state, skipping null ids.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.model

private suspend fun ServiceCardViewModel.recallResult() {
    cards[currentIndex].card?.cardId?.let {
        isAddingCard.set(checkCard(it, false))
    }
}
