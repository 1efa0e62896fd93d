/*
 * Describes the second-page payload: display text and colours, an optional button block, and the
 * page's resources. Every field is nullable, so missing keys parse to null instead of failing. The
 * JSON key resources maps to spaceResourceGroupList.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KingKongSecondPageServiceJson(
    @field:Json(name = "pageName")
    val pageName: String?,
    @field:Json(name = "pageType")
    val pageType: String?,
    @field:Json(name = "topAtmospherePic")
    val topAtmospherePic: String?,
    @field:Json(name = "introduction")
    val introduction: String?,
    @field:Json(name = "bgColor")
    val bgColor: String?,
    @field:Json(name = "fontColor")
    val fontColor: String?,
    @field:Json(name = "buttonInfo")
    val buttonInfo: ButtonInfo?,
    @field:Json(name = "resources")
    val spaceResourceGroupList: List<UniformModel>?,
)
