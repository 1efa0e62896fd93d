package com.hihonor.servicecardcenter.feature.express.presentation.manager

import com.hihonor.express.api.ServiceCenterExpressApi
import com.hihonor.servicecore.utils.LogUtils
import unnamed.PushMessageListener

/**
 * 代理推送类
 */
class ExpressPush : PushMessageListener {
    /**
     * Fetched once at construction. Each push is logged, then passed to the SDK callback
     * unchanged.
     */
    private val sdkPush = ServiceCenterExpressApi.getPushCallback()
    override fun match(msgId: Long, content: String): Boolean {
        LogUtils.d("match msgId=$msgId, content=$content")
        return sdkPush.match(msgId, content)
    }

    override fun onMessage(msgId: Long, content: String) {
        LogUtils.d("onMessage msgId=$msgId, content=$content")
        sdkPush.onMessage(msgId, content)
    }
}
