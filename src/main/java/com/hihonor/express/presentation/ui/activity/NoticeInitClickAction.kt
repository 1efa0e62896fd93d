/*
 * Handles a card click by setting the quick-bind notice view to state 1 and running the view
 * model's initFromWindow with the owning activity.
 */
package com.hihonor.express.presentation.ui.activity

import android.view.View
import unnamed.OnCardItemClickListener

class NoticeInitClickAction constructor(val activity: QuickBindPhoneActivity) :
    OnCardItemClickListener {

    override fun onClick(view: View, position: Int, buttonId: Int) {
        activity.dataBinding.nvQuickBind.state = 1
        activity.baseViewModel.initFromWindow(activity)
    }
}
