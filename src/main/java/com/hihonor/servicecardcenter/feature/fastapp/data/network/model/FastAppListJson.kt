package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import unnamed.Json
import unnamed.JsonClass

/**
 * fastServiceList must be present and non-null, though it may be empty.
 */
@JsonClass(generateAdapter = true)
data class FastAppListJson(
    @Json(name = "fastServiceList")
    val fastServiceList: List<FastAppCategoryJson>)
