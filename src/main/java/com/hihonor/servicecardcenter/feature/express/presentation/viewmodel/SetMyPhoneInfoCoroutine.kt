/*
 * Fills the phone list and the selected notification number on the view model, or sets
 * activityState to 1 when no phone list is available. It then sizes the grid of express sources
 * and attaches a new adapter. It also starts the local and remote source loads as two independent
 * IO coroutines and returns without waiting for them. genPageAndDialogLineCols must run before
 * pageLineCols is read, because pageLineCols sets both the grid span and the adapter page size.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecenter.feature_express.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppContext as ContextHolder
import unnamed.ExpressSourceAdapter
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ScreenUtils
import com.hihonor.servicecore.utils.ToastUtils

internal suspend fun setMyPhoneInfoCoroutine(
    dataList: MutableList<String>?,
    myPhoneViewModel: MyPhoneViewModel,
    phoneNo: String?,
    mContext: Context,
    rvExpressSources: RecyclerView?,
    mActivity: Activity
) {
    if (dataList.isNullOrEmpty()) {
        LogUtils.d("local phone list data is null")
        myPhoneViewModel.activityState.value = 1
    } else {
        myPhoneViewModel.myPhoneListLiveData.value = dataList
        myPhoneViewModel.notificationPhoneNo.value = phoneNo
        myPhoneViewModel.activityState.value = -1
        LogUtils.i("local myPhoneListLiveData size %s", myPhoneViewModel.myPhoneListLiveData.value?.size)
        LogUtils.d("local myPhoneListLiveData %s", myPhoneViewModel.myPhoneListLiveData.value)
    }
    LogUtils.d("ExpressSource=====expressSources start")

    // The toast reads firstShow before the stored flag is cleared below, so it appears at most on
    // the first display.
    if (myPhoneViewModel.firstShow && !NetworkStateManager.isNetworkAvailable()) {
        ToastUtils.showMessage(
            mContext,
            mContext.getString(R.string.express_data_source_failtoast)
        )
    }
    // If editor is null, the flag is not written. commit writes the change synchronously.
    myPhoneViewModel.editor?.putBoolean("firstShow", false)
    myPhoneViewModel.editor?.commit()

    myPhoneViewModel.genPageAndDialogLineCols(ScreenUtils.getDeviceType(ContextHolder.getAppContext()), rvExpressSources)
    // The page size is two rows, so 4 columns give 8 items per page.
    val pageSize = myPhoneViewModel.pageLineCols * 2
    val layoutManager =
        GridLayoutManager(mContext, myPhoneViewModel.pageLineCols)
    rvExpressSources?.layoutManager = layoutManager
    myPhoneViewModel.sourceAdapter = ExpressSourceAdapter(
        mActivity,
        mContext,
        R.layout.item_f_express_source,
        myPhoneViewModel.expressSourceList,
        true,
        pageSize
    )
    rvExpressSources?.adapter = myPhoneViewModel.sourceAdapter
    // Local and remote express sources are loaded in the background
    GlobalScope.launch(Dispatchers.IO) { LocalSourceLoader(myPhoneViewModel, mActivity, rvExpressSources, mContext) }
    GlobalScope.launch(Dispatchers.IO) {
        loadExpressSourcesCoroutine(
            myPhoneViewModel,
            mActivity,
            rvExpressSources,
            mContext
        )
    }
    LogUtils.d("ExpressSource=====expressSources end")
}
