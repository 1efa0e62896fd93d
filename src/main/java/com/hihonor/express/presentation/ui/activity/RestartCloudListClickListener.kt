/*
 * A notice-view retry action: every click logs, sets the notice view's state to 1 and asks the
 * activity's view model to reload the cloud phone list.
 */
package com.hihonor.express.presentation.ui.activity

import android.view.View
import com.hihonor.servicecore.utils.LogUtils
import com.dorbebex.noticeview.NoticeView
import unnamed.NoticeClickAction

class RestartCloudListClickListener(private val noticeView: NoticeView, private val activity:
MyPhoneActivity,)
    : NoticeClickAction {
    /**
     * On click
     *
     * @param view 点击的卡片view
     * @param position 点击的位置
     * @param id 点击的id
     */
    override fun onClick(view: View, position: Int, id: Int) {
        LogUtils.i("log_express->noticeView get Cloud PhoneList restart")
        noticeView.state = 1
        activity.baseViewModel.getCloudPhoneList()
    }
}
