/*
 * Adds a searched service to the user's DIY set and reacts to the numeric result returned by the
 * category manager's listener. Result 1 puts the service at the head of the view model's results
 * and reports two tracking events with the caller's map. Result 3 shows a toast naming a maximum
 * count. Any other result is only logged.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ToastUtils
import unnamed.FastAppMapper
import unnamed.TrackManagerImpl

/**
 * Implements the two-argument function type, so an instance can be passed wherever such a callback
 * is expected; the view model is read from the activity on every call.
 */
class AddServiceToDiyHandler(
    private val activity: FastAppSearchActivity
) : (LinkedHashMap<String, String>, FastAppSearchService) -> Unit {
    override fun invoke(map: LinkedHashMap<String, String>, app: FastAppSearchService) {
        val viewModel = activity.viewModel
        val fastApp = app.convertFastApp()
        // 4 is reported when no operator is available
        val addResult = viewModel.mFastAppCategoryManager.addDiyDataBySearchListener?.onDiyDataAdd(fastApp) ?: 4
        if (addResult == 1) {
            val current = viewModel.fastAppsResults.value
            // the new service goes to the head of the existing list
            val newList = if (!current.isNullOrEmpty()) {
                mutableListOf(fastApp).apply { addAll(current) }
            } else {
                listOf(fastApp)
            }
            // A new list object replaces the value, so readers of fastAppsResults get a new
            // instance; for example, results [A, B] become [fastApp, A, B].
            viewModel.fastAppsResults.value = newList
            Logger.d("FastAppSearchViewModel", "add service 2 diy success")
        }
        Logger.d("addResult = $addResult")
        if (addResult == 3) {
            val string = activity.getString(R.string.item_count_max_size)
            // 5 stays as the limit only if the device check throws; otherwise the branch result
            // replaces it, for example 9 when isOpenTahitiOrPad returns false.
            var maxCount = 5
            try {
                maxCount = if (DeviceUtils.isOpenTahitiOrPad()) {
                    11
                } else if (DeviceUtils.isOpenTahitiOrPad()) {
                    6
                } else {
                    9
                }
            } catch (e: Throwable) {
                Logger.e("FastAppUtils", "FastAppUtils get fastAppDiyMaxCount error $e")
            }
            // The limit is formatted into the resource string, so with a limit of 9 the toast
            // shows that string filled with 9.
            val message = StringBuilder()
                .append(String.format(string, maxCount))
                .toString()
            ToastUtils.showMessage(activity, message)
        }
        // Tracking sends the caller's map unchanged as event 880601114, and sends the
        // FastAppMapper result of the same map at once as event 880601149.
        if (addResult == 1) {
            Logger.d("add success exposure")
            with(TrackManagerImpl.instance) {
                trackEvent(0, "880601114", map)
                trackEventNow(0, "880601149",
                    FastAppMapper.toExposureMap(map) as LinkedHashMap<String, String>)
            }
        }
    }
}
