/*
 * Shows the user's local phone numbers, then sets up the paged express-source grid and starts two
 * background loads for it. activityState becomes 1 when there are no phones and -1 otherwise. The
 * "firstShow" preference is cleared on every call. After that the column count is prepared, the
 * grid and adapter are attached, and two independent IO coroutines fill the sources.
 */
package com.hihonor.express.presentation.viewmodel

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.ui.adapter.ExpressSourceItemAdapter
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext

fun MyPhoneViewModel.setMyPhoneInfoLocalPhones(
    myPhoneList: List<String>?,
    notificationPhoneNo: String?,
    context: Context,
    expressSources: HwRecyclerView,
    activity: Activity
) {
    if (myPhoneList.isNullOrEmpty()) {
        LogUtils.i("log_express->local phone list data is null")
        activityState.setValue(1)
    } else {
        myPhoneListLiveData.value = myPhoneList
        this.notificationPhoneNo.value = notificationPhoneNo
        activityState.setValue(-1)
        LogUtils.i("log_express->local myPhoneListLiveData size %s", myPhoneListLiveData.value?.size)
        LogUtils.d("log_express->local myPhoneListLiveData %s", myPhoneListLiveData.value)
    }
    LogUtils.d("log_express->ExpressSource=====expressSources start")
    // Shows the toast only while firstShow is true and there is no network connection.
    if (firstShow && !NetworkUtils.isNetworkConnected(AppContext.getGlobalContext())) {
        val sourceHintToastText: String = context.getString(R.string.express_data_source_failtoast)
        ToastUtils.showMessage(context, sourceHintToastText)
    }
    // Runs even when firstShow was already false, so the flag is written on every call.
    editor?.putBoolean("firstShow", false)
    editor?.commit()
    // Must run before pageLineCols is read below for the page size and the grid span.
    genPageAndDialogLineCols(
        DeviceUtils.whatEquipment(AppContext.getGlobalContext()),
        expressSources
    )
    // A page is two rows, so 4 columns give a page of 8 entries.
    val mPageSize = pageLineCols * 2
    val manager =
        GridLayoutManager(context, pageLineCols)
    expressSources.layoutManager = manager
    sourceAdapter = ExpressSourceItemAdapter(
        activity = activity,
        mContext = context,
        layoutId = R.layout.item_f_express_source,
        expressSourceList = expressSourceList,
        isPage = true,
        pageShowMax = mPageSize
    )
    expressSources.adapter = sourceAdapter
    // The two launches are independent, so either load may finish first.
    CoroutineScope(Dispatchers.IO).launch {
        loadExpressSourcesForPhone(this@setMyPhoneInfoLocalPhones, activity, expressSources, context)
    }
    CoroutineScope(Dispatchers.IO).launch {
        setMyPhoneInfoExpressSourceLoader(activity, expressSources, context)
    }
    LogUtils.d("log_express->ExpressSource=====expressSources end")
}
