/*
 * Describes the app an item belongs to with four nullable strings: an id, a name, an icon URL and
 * a package name.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelongAppInfo(
    @field:Json(name = "id") val id: String?,

    @field:Json(name = "appName") val appName: String?,

    @field:Json(name = "appIconUrl") val appIconUrl: String?,

    @field:Json(name = "packageName") val packageName: String?
)
