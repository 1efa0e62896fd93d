/*
 * Holds one optional channel string, mapped to the JSON key "channel".
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelBean(
    @Json(name = "channel")
    val channel: String? = null,

)
