package com.hihonor.servicecardcenter.feature.servicecard.presentation.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates card data after an app change and refreshes the card pager.
 */
class AppChangedCardObserver(
    private val model: ServiceCardViewModel
) {
    /**
     * Runs the card update on the IO dispatcher, then refreshes the cards
     * and triggers a ViewPager adapter update.
     */
    suspend fun observe() {
        // withContext suspends until the update finishes, then returns to the caller's dispatcher.
        // The refresh and adapter update below therefore run there, after the update is done.
        withContext(Dispatchers.IO) {
            ServiceCardViewModel.notifyCardUpdated(model)
        }

        // Refresh card list
        ServiceCardViewModel.refreshCards(model)

        // Refresh ViewPager adapter
        model.viewPager?.adapter?.notifyDataSetChanged()
    }
}
