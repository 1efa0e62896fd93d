package com.hihonor.servicecardcenter.feature.subject.data.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * channel defaults to null, so an object without that key still decodes.
 */
@JsonClass(generateAdapter = true)
data class ChannelBean(
    @Json(name = "channel")
    val channel: String? = null,

)
