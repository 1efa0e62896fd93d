/*
 * Reacts to a click on the search notice by handing the fragment's context to SearchNoticeHelper,
 * but only when the result code is 2.
 */
package com.hihonor.servicecardcenter.feature.allservice.search.presentation.ui.fragment

import android.view.View
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.SearchNoticeHelper
import unnamed.SearchMatchingFragment

/**
 * Handles clicks on the notice view of the search matching page.
 */
class NoticeClickListener(
    private val fragment: SearchMatchingFragment
) : NoticeEvent {

    override fun onClick(view: View, position: Int, result: Int) {
        if (result != 2) {
            return
        }
        val context = fragment.context
        // The fragment's context can be null, so that case is ignored, and a negative position is
        // ignored as well.
        if (context != null && position >= 0) {
            SearchNoticeHelper.onNoticeButtonClick(context)
        }
    }
}
