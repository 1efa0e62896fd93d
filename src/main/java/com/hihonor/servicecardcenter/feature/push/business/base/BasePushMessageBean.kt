package com.hihonor.servicecardcenter.feature.push.business.base

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 推送消息Bean.
 */
@JsonAdapterMarker(generateAdapter = true)
open class BasePushMessageBean {
    /**
     * Both fields default to null. BasePushMessageBeanJsonAdapter sets only the keys present in
     * the JSON.
     */
    @JsonField(name = "batchId")
    var batchId: String? = null

    @JsonField(name = "messageSource")
    var messageSource: String? = null
}
