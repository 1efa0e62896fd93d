/*
 * Payload of the list endpoint: the page's app-service entries plus remainAppIdList; either list
 * becomes null when its key is absent.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllServicePageListJson(
    @field:Json(name = "pageAppServiceList") val pageAppServiceList: List<AllServicePageJson>? = null,
    @field:Json(name = "remainAppIdList") val remainAppIdList: List<AppIdAndNameJson>? = null
)
