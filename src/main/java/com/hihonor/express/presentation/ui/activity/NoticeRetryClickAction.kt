/*
 * Handles a card click by setting the quick-bind notice view to state 1 and asking the view model
 * for the phone list.
 */
package com.hihonor.express.presentation.ui.activity

import android.view.View
import unnamed.OnCardItemClickListener

class NoticeRetryClickAction constructor(val activity: QuickBindPhoneActivity) :
    OnCardItemClickListener {

    override fun onClick(view: View, position: Int, buttonId: Int) {
        activity.dataBinding.nvQuickBind.state = 1
        activity.baseViewModel.getPhoneList()
    }
}
