package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 召回来源信息
 */
@JsonClass(generateAdapter = true)
data class RecallSourceInfoJson(
    @Json(name = "recallSourceType") val recallSourceType: String? = null,
    @Json(name = "hapSdkParams") val hapSdkParams: HapSdkParamsJson? = null
)
