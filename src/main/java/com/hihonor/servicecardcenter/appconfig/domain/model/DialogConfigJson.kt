/*
 * Holds the pop-up entry list parsed from dialog config JSON, null when absent.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DialogConfigJson(
    val popInfo: List<PopInfo>? = null
)
