/*
 * Form of one area entry as parsed from JSON; every field is nullable and defaults to null when
 * its key is absent.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AreaListJson(
    @Json(name = "areaCode")
    val areaCode: String? = null,
    @Json(name = "areaDesc")
    val areaDesc: String? = null,
    @Json(name = "appId")
    val appId: String? = null,
    @Json(name = "spaceInfos")
    val spaceInfos: List<SpaceInfoJson>? = null
)
