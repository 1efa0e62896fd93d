/*
 * Holds the button block of a second-page response: a label and the links it opens, each null when
 * the server omits it.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonInfo(
    @field:Json(name = "buttonText")
    val buttonText: String?,
    @field:Json(name = "buttonLinks")
    val buttonLinks: List<ButtonLink>?,
)
