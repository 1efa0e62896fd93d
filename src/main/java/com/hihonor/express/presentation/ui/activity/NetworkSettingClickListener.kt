/*
 * A notice-view click action: any position of zero or more opens the activity's network settings
 * dialog, and a negative position does nothing.
 */
package com.hihonor.express.presentation.ui.activity

import android.view.View
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import unnamed.NoticeClickAction

class NetworkSettingClickListener(private val activity: MyPhoneActivity): NoticeClickAction {
    /**
     * On click
     *
     * @param view
     * @param position
     * @param id
     */
    override fun onClick(view: View, position: Int, id: Int) {
        if (position >= 0) {
            LogUtils.d("log_express->noticeView set net start")
            AndroidUtil.networkSettingDialog(activity)
        }
    }
}
