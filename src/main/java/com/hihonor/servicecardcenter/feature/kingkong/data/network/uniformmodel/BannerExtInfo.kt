/*
 * Holds a banner's extra data: one optional nested card record, read from the key
 * dpRelativeCardInfo.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerExtInfo(
    @field:Json(name = "dpRelativeCardInfo") val dpRelativeCardInfo: DpRelativeCardInfo?
)
