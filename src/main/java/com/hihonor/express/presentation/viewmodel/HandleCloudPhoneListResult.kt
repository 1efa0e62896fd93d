/*
 * Turns a cloud phone list query result into view model state. On code "1" it copies the list,
 * refreshes the reminder number and settles activityState on 7, 0 or 2. On any other code it sets
 * 4 or 6, depending on whether a list is already held.
 */
package com.hihonor.express.presentation.viewmodel

import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.servicecore.utils.LogUtils

/**
 * Handles the result of querying cloud phone list
 *
 */
internal fun handleCloudPhoneListResult(
    result: ExpressResult<List<String>>?,
    viewModel: MyPhoneViewModel
) {
    // A null result counts as failure, since comparing "1" with a null code is false.
    val isSuccess = "1" == result?.code
    if (isSuccess) {
        LogUtils.i("get queryBindPhoneList success")
        val phoneList: MutableList<String> = mutableListOf()
        result?.data?.let { phoneList.addAll(it) }
        // Get the reminder phone number
        viewModel.notificationPhoneNo.value = viewModel.phoneControl?.getRemindPhone()
        viewModel.activityState.value = 7
        // State 7 stays when the new list equals the held one element by element, e.g. the same
        // two numbers in the same order.
        if (phoneList == viewModel.myPhoneListLiveData.value) {
            LogUtils.d("phone list same data")
            return
        }
        // An empty list is stored and sets state 0.
        if (phoneList.isEmpty()) {
            viewModel.myPhoneListLiveData.value = phoneList
            viewModel.activityState.value = 0
            return
        }
        viewModel.myPhoneListLiveData.value = phoneList
        viewModel.activityState.value = 2
        LogUtils.i("myPhoneListLiveData size %s", viewModel.myPhoneListLiveData.value?.size)
        LogUtils.d("myPhoneListLiveData %s", viewModel.myPhoneListLiveData.value)
    } else {
        LogUtils.e("log_express->" + "get cloud PhoneList error :${result?.massage}")
        // Failure with no held list gives 4. With a held list it gives 6, and the held list is not
        // touched.
        val isNeedRetryShow = viewModel.myPhoneListLiveData.value.isNullOrEmpty()
        viewModel.activityState.value = if (isNeedRetryShow) {
            4
        } else {
            6
        }
    }
}
