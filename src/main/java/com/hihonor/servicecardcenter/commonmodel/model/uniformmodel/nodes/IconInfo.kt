/*
 * Groups three optional nested objects, IconBaseInfo, PresentInfo and MaterialContent, each under
 * the JSON key of the same name.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class IconInfo(
    @Json(name = "iconBaseInfo") val iconBaseInfo: IconBaseInfo?,
    @Json(name = "presentInfo") val presentInfo: PresentInfo?,
    @Json(name = "materialContent") val materialContent: MaterialContent?
)
