/*
 * Wraps the list read from the JSON key boothOperationServiceListDtoList, which the Kotlin
 * property exposes under a different name. The list may be null.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoothServiceList(@Json(name = "boothOperationServiceListDtoList") val boothServiceListDtoList: List<BoothServiceListJson>?)
