/*
 * Handles taps on the card list's network-error view: a tap with a position of zero or more opens
 * mobile data settings, while a negative position shows loading and fetches the category's cards
 * again.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.presentation.model

import android.app.Activity
import android.view.View
import unnamed.HiboardUtils
import unnamed.ViewPositionClickListener
import unnamed.CardListViewModel

class InitNetWorkClickListener(
    private val activity: Activity, private val viewModel: CardListViewModel,
    private val categoryCode: String, private val spaceCode: String?
) : ViewPositionClickListener {
    override fun onClick(view: View, position: Int, viewId: Int) {
        if (position >= 0) {
            HiboardUtils.openMobileDataSettings(activity)
        } else {
            viewModel.dispatch(CardListViewModel.ViewAction.Loading)
            viewModel.getRemoteData(categoryCode, spaceCode)
        }
    }
}
