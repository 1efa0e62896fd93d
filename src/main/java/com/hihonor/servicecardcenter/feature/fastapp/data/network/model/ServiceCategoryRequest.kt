package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class for service category request
 * @param privacySwitch 隐私开关
 */
@JsonClass(generateAdapter = true)
internal data class ServiceCategoryRequest(
    @field:Json(name = "privacySwitch")
    val privacySwitch: Int
)
