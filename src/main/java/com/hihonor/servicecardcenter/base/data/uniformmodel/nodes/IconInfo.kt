/*
 * Pairs an IconBaseInfo with a PresentInfo, both nullable, under the JSON keys iconBaseInfo and
 * presentInfo, through Moshi's generated adapter.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconInfo(
    @Json(name = "iconBaseInfo") val iconBaseInfo: IconBaseInfo?,
    @Json(name = "presentInfo") val presentInfo: PresentInfo?
)
