/*
 * Wraps a DirectServicePushMessage read from the JSON key directServicePushMessage, on top of what
 * BasePushMessageBean carries.
 */
package com.hihonor.servicecardcenter.feature.push.business.presentation.model

import com.hihonor.servicecardcenter.feature.push.business.base.BasePushMessageBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushDirectServiceBean : BasePushMessageBean() {

    @Json(name = "directServicePushMessage")
    var pushMessage: DirectServicePushMessage? = null

}
