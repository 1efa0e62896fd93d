/*
 * Adapts one tracking detail entry to a list row by exposing its phone, a formatted time and a
 * description. The description, phone and a blue color are passed to toSearchResult for the
 * highlighted text.
 */
package com.hihonor.express.presentation.ui.itemmodel

import android.text.SpannableString
import com.hihonor.servicecenter.R
import com.hihonor.express.data.network.model.TrackingDetailBean
import com.hihonor.express.presentation.utils.toSearchResult
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.uikit.hwresources.R as HwR
import unnamed.AdapterItem
import unnamed.AppContext
import unnamed.ExpressUtils

/**
 * 物流轨迹详情列表项
 */

data class ExpressDetailModel(val model: TrackingDetailBean) : AdapterItem<TrackingDetailBean>(model) {
    private val expressDesc: String?
        get() = data?.context
    val expressPhone: String?
        get() = data?.phoneNo
    val expressTime: String?
        get() = if (data !=null &&!AndroidUtil.isNullOrEmpty(data.time)) {
            ExpressUtils.instance.formatDate(data.time)
        } else {
            null
        }

    fun getHighlightDesc(): SpannableString? {
        // Uses the global application context rather than a view's context, and the result may be
        // null.
        return expressDesc.toSearchResult(AppContext.getGlobalContext(),expressPhone,HwR.color.magic_functional_blue)
    }

    override fun getViewType(): Int {
        return R.layout.item_f_express_detail
    }
}
