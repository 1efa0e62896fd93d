/*
 * Carries a content URL and a message instance id as nullable strings, bound to same-named JSON
 * keys for Moshi codegen.
 */
package com.hihonor.servicecardcenter.feature.push.business.base

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
open class BasePushMessage {
    @Json(name = "contentUrl")
    var contentUrl: String? = null

    @Json(name = "messageInstanceId")
    var messageInstanceId: String? = null
}
