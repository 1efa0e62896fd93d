/*
 * Holds the direct-service part of a push message: one service id and a list of service ids. Both
 * are nullable and stay null when not set.
 */
package com.hihonor.servicecardcenter.feature.push.business.presentation.model

import com.hihonor.servicecardcenter.feature.push.business.base.BasePushMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DirectServicePushMessage : BasePushMessage() {

    @Json(name = "serviceId")
    var serviceId: String? = null

    @Json(name = "serviceIdList")
    var serviceIdList: List<String>? = null

}
