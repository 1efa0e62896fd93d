/*
 * Immutable Moshi model with six nullable display strings: brand name, brief text, corner mark,
 * static icon, service name and dynamic icon. Any of them may be null when its JSON key is absent.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PresentInfoX(
    @field:Json(name = "brandName")
    val brandName: String?,

    @field:Json(name = "brief")
    val brief: String?,

    @field:Json(name = "cornerMarkLargeUrl")
    val cornerMarkLargeUrl: String?,

    @field:Json(name = "iconUrl")
    val iconUrl: String?,

    @field:Json(name = "serviceName")
    val serviceName: String?,

    @field:Json(name = "dynamicIconUrl")
    val dynamicIconUrl: String?,
)
