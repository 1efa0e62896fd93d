/*
 * Handles clicks on a list item at adapter position 2, in the same way as the first listener but
 * reading the second view model. A non-negative position opens the notice through UiHelper. A
 * negative, accepted click closes the search only when that model's transition type is 2.
 */
package com.hihonor.servicecardcenter.feature.search.presentation

import android.content.Context
import android.view.View

import unnamed.ClickChecker
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.SearchManager
import unnamed.UiHelper

class SearchManagerSecondClickListener(
    private val manager: SearchManager,
    private val context: Context
) : NoticeEvent {

    override fun onClick(
        view: View,
        position: Int,
        adapterPosition: Int
    ) {
        if (adapterPosition == 2) {
            if (position >= 0) {
                UiHelper.onNoticeClick(context)
            } else {
                if (ClickChecker.instance.isValidClick()) {
                    val value = manager.secondViewModel().uiState.searchTransitionType.value
                    if (value == 2) {
                        manager.closeSearch()
                    }
                }
            }
        }
    }
}
