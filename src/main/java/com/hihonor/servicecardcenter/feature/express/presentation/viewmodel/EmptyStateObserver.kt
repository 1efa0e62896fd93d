/*
 * Observes the empty-page state and drives the activity's NoticeView. Each value goes to setState,
 * and only state 2 also makes the view visible and attaches a NetworkSettingClickListener.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.view.View
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.servicecore.utils.LogUtils

/**
 * 空页面观察者
 */
class EmptyStateObserver<T>(
    private val activity: ExpressListActivity,
    private val model: ExpressListViewModel,
) : Observer<T> {
    override fun onChanged(value: T) {
        val state = value as Int?
        LogUtils.i("log_express->ExpressListViewModel->emptyState:%s", state)
        // Starts as null so that, for any state other than 2, the final setClickListener call
        // clears a listener left over from an earlier state 2.
        var clickListener: NetworkSettingClickListener? = null
        when (state) {
            2 -> {
                activity.binding.noticeView.run {
                    setState(2)
                    visibility = View.VISIBLE
                    clickListener = NetworkSettingClickListener(activity, model)
                }
            }

            else -> {
                activity.binding.noticeView.setState(state!!)
            }
        }
        activity.binding.noticeView.setClickListener(clickListener)
    }

}
