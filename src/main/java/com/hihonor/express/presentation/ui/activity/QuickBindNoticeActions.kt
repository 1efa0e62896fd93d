package com.hihonor.express.presentation.ui.activity

import android.view.View
import com.hihonor.express.utils.AndroidUtil
import unnamed.AccountInfoManager
import unnamed.NoticeClickAction

/**
 * Clicks on the quick-bind page's notice view (unnamed.ActivityStateObserver sets them for the
 * notice states). A non-negative clickId is the notice's settings button, a negative one the
 * notice itself (as the express detail page reads them).
 */

/** Network failure (states 2 and 4): the button opens the network settings, a tap retries what failed. */
class QuickBindNoticeRetryAction(private val activity: QuickBindPhoneActivity) : NoticeClickAction {
    override fun onClick(view: View, clickId: Int, subResult: Int) {
        if (clickId >= 0) {
            AndroidUtil.networkSettingDialog(activity)
            return
        }
        activity.dataBinding.nvQuickBind.state = 1
        if (activity.baseViewModel.noticeViewState.value == 4) {
            activity.baseViewModel.initFromWindow(activity)
        } else {
            activity.baseViewModel.getPhoneList()
        }
    }
}

/** Service error (state 3): a tap loads the bound phone list again. */
class QuickBindNoticeServiceErrorAction(private val activity: QuickBindPhoneActivity) : NoticeClickAction {
    override fun onClick(view: View, clickId: Int, subResult: Int) {
        activity.dataBinding.nvQuickBind.state = 1
        activity.baseViewModel.getPhoneList()
    }
}

/** Account error (state 5): a tap starts the sign-in again. */
class QuickBindNoticeAccountErrorAction(private val activity: QuickBindPhoneActivity) : NoticeClickAction {
    override fun onClick(view: View, clickId: Int, subResult: Int) {
        AccountInfoManager.handleLoginClick(activity, false)
    }
}
