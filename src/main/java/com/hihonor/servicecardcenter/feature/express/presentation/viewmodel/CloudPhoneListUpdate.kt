/*
 * Applies a phone-list API response to MyPhoneViewModel. A code of "1" copies the data and
 * compares it with the stored list. Any other code, or a null response, logs the message and picks
 * a state from whether a list is already held.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import unnamed.ApiResponse
import com.hihonor.servicecore.utils.LogUtils

internal class CloudPhoneListUpdate(
    private val response: ApiResponse<List<String>>?,
    private val model: MyPhoneViewModel
) {

    suspend operator fun invoke() {
        // A null response makes this comparison false, so it takes the failure branch.
        if (response?.code == "1") {
            val list = ArrayList<String>()
            response?.data?.let {
                list.addAll(it)
            }

            model.notificationPhoneNo.value = model.phoneControl?.phoneNumber()
            model.activityState.value = 7
            // Lists compare element by element, so an unchanged list keeps state 7 and skips the
            // write.
            if (list == model.myPhoneListLiveData.value) {
                LogUtils.d("phone list same data")
            } else {
                // An empty successful list sets state 0 but leaves the stored list as it was.
                if (list.isEmpty()) {
                    model.activityState.value = 0
                } else {
                    //数据整理
                    model.myPhoneListLiveData.value = list
                    model.activityState.value = 2
                    LogUtils.i(
                        "myPhoneListLiveData size %s",
                        model.myPhoneListLiveData.value?.size
                    )
                    LogUtils.d(
                        "myPhoneListLiveData %s",
                        model.myPhoneListLiveData.value
                    )
                }
            }
        } else {
            LogUtils.d(response?.message)
            // State 4 when nothing usable is stored, 6 when an earlier list is kept.
            if (model.myPhoneListLiveData.value.isNullOrEmpty()) {
                model.activityState.value = 4
            } else {
                model.activityState.value = 6
            }
        }
    }
}
