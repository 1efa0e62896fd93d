package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import unnamed.ApiResponse
import unnamed.yu3

internal class CloudPhoneListUpdate(
    private val response: ApiResponse<List<String>>?,
    private val model: MyPhoneViewModel
) {

    suspend operator fun invoke() {
        // Only code "1" counts as success; a null response or any other code takes the error
        // branch.
        if (response?.code == "1") {
            val list = ArrayList<String>()
            response?.data?.let {
                list.addAll(it)
            }

            model.notificationPhoneNo.value = model.phoneControl?.phoneNumber()
            // State 7 is set before the comparison, so an unchanged list leaves the state at 7.
            model.activityState.value = 7
            if (list == model.myPhoneListLiveData.value) {
                yu3.a.a("phone list same data")
            } else {
                if (list.isEmpty()) {
                    model.activityState.value = 0
                } else {
                    //数据整理
                    model.myPhoneListLiveData.value = list
                    model.activityState.value = 2
                    yu3.a.d(
                        "myPhoneListLiveData size %s",
                        model.myPhoneListLiveData.value?.size
                    )
                    yu3.a.a(
                        "myPhoneListLiveData %s",
                        model.myPhoneListLiveData.value
                    )
                }
            }
        } else {
            yu3.a.a(response?.message)
            // On failure, a list already shown gives state 6 rather than 4.
            if (model.myPhoneListLiveData.value.isNullOrEmpty()) {
                model.activityState.value = 4
            } else {
                model.activityState.value = 6
            }
        }
    }
}
