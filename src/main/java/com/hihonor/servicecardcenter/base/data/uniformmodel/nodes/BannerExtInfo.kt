/*
 * Holds two optional nested parts of a banner's extra data, each mapped to the JSON key of the
 * same name.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AdExtInfo

@JsonClass(generateAdapter = true)
data class BannerExtInfo(
    @field:Json(name = "dpRelativeCardInfo") val dpRelativeCardInfo: DpRelativeCardInfo?,
    @field:Json(name = "adExtInfo") val adExtInfo: AdExtInfo?
)
