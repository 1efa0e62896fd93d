/*
 * Declares a batch id and a message source as nullable strings, open for subtypes and bound to
 * same-named JSON keys.
 */
package com.hihonor.servicecardcenter.feature.push.business.base

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 推送消息Bean.
 */
@JsonClass(generateAdapter = true)
open class BasePushMessageBean {
    @Json(name = "batchId")
    var batchId: String? = null

    @Json(name = "messageSource")
    var messageSource: String? = null
}
