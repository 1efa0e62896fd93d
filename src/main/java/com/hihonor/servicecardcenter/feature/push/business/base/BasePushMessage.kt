package com.hihonor.servicecardcenter.feature.push.business.base

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Both fields default to null. BasePushMessageJsonAdapter sets only the keys present in the JSON.
 */
@JsonAdapterMarker(generateAdapter = true)
open class BasePushMessage {
    @JsonField(name = "contentUrl")
    var contentUrl: String? = null

    @JsonField(name = "messageInstanceId")
    var messageInstanceId: String? = null
}
