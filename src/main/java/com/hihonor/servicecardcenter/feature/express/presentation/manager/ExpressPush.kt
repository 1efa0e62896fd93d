/*
 * Adapts push messages to the express SDK's callback by converting the string message id to a Long
 * and null content to an empty string. For example, "42" becomes 42L, while null or "abc" becomes
 * 0L.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.manager

import com.hihonor.express.api.ServiceCenterExpressApi
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecardcenter.contract.push.IPushCallback

/**
 * 代理推送类
 */
class ExpressPush : IPushCallback {
    private val sdkPush = ServiceCenterExpressApi.pushCallback
    override fun match(msgId: String?, content: String?): Boolean {
        LogUtils.d("match msgId=$msgId, content=$content")
        return sdkPush.match(msgId?.toLongOrNull() ?: 0L, content ?: "")
    }

    override fun onMessage(msgId: String?, content: String?) {
        LogUtils.d("onMessage msgId=$msgId, content=$content")
        sdkPush.onMessage(msgId?.toLongOrNull() ?: 0L, content ?: "")
    }
}
