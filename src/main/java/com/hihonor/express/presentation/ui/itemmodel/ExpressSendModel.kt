/*
 * Wraps a send-service entry as a list item, exposing its icon URL, name and brief description,
 * and turning its skip URLs into click actions.
 */
package com.hihonor.express.presentation.ui.itemmodel

import com.hihonor.servicecenter.R
import com.hihonor.express.data.network.model.ExpressSendJson
import com.hihonor.express.data.network.model.toClickAction
import unnamed.AdapterItem
import unnamed.DeepLinkInfo
import java.util.ArrayList

data class ExpressSendModel(
    val model: ExpressSendJson
) : AdapterItem<ExpressSendJson>(model) {

    fun getSendIcon(): String? {
        return data?.picIconSmallUrl
    }

    fun getSendTitle(): String? {
        return data?.serviceName
    }

    fun getSendDesc(): String? {
        return data?.briefDesc
    }

    fun getDeepLink(): ArrayList<DeepLinkInfo>? {
        // Each skip URL becomes one DeepLinkInfo, in order. Null data or skipUrls gives null,
        // while an empty list gives an empty ArrayList.
        data?.skipUrls?.let {
            return ArrayList(it.map { skipUrlBean ->
                skipUrlBean.toClickAction()
            })
        }
        return null
    }

    override fun getViewType(): Int {
        return R.layout.item_f_express_send
    }

}
