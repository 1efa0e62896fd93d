/*
 * Holds a nullable recall source type and nullable HapSdkParams, both defaulting to null.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecallSourceInfo(
    val recallSourceType: String? = null,
    val hapSdkParams: HapSdkParams? = null
)
