/*
 * Maps a click on a notice view to a recovery step by error code. Code 2 with a non-negative
 * position opens the mobile data settings. Codes 4 and 5 refresh the shelf through the fragment's
 * view model, passing the fragment's recommendation state.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.view.View
import unnamed.FastServiceShelfFragment
import unnamed.HiboardUtils
import unnamed.ViewPositionClickListener as NoticeEvent

class NoticeViewClickListener(private val fragment: FastServiceShelfFragment) : NoticeEvent {
    override fun onClick(view: View, position: Int, errorCode: Int) {
        // Code 2 with a negative position, and any other code, do nothing.
        if (errorCode == 2 && position >= 0) {
            HiboardUtils.openMobileDataSettings(fragment.context)
        } else if (errorCode == 4 || errorCode == 5) {
            fragment.viewModel.refreshShelfData(false, fragment.isRecommendEnabled(), fragment)
        }
    }
}
