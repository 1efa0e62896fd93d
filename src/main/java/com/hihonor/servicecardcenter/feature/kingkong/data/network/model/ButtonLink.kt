/*
 * Holds one link of a button: its link type and its native parameters, both nullable so that
 * partial server data still parses.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParam
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonLink(
    @field:Json(name = "linkType")
    val linkType: String?,
    @field:Json(name = "nativeParam")
    val nativeParam: NativeParam?,
)
