/*
 * When the notice is clicked, puts the notice view given at construction into state 1 and asks the
 * activity's view model to refresh.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.view.View
import com.hihonor.servicecardcenter.NoticeView
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ViewPositionClickListener as NoticeClickListener

class RestartClickListener(
    private val noticeView: NoticeView,
    private val mActivity: MyPhoneActivity
) :
    NoticeClickListener {

    /**
     * The clicked view argument is ignored; the notice view given at construction is the one whose
     * state changes.
     */
    override fun onClick(noticeView: View, currentChecked: Int, checkedValue: Int) {
        LogUtils.i("noticeView get Cloud PhoneList restart")
        this.noticeView.setState(1)
        mActivity.viewModel.refresh()
    }
}
