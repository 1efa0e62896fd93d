/*
 * Request body holding only an optional privacy switch value, which defaults to null when left
 * out.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedCategoryReq(
    /**
     *  是否开启隐私权限
     */
    @field:Json(name = "privacySwitch")
    val privacySwitch: Int? = null,
)
