/*
 * Carries one optional extInfo string, and Moshi reads the annotated backing field.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GroupInfo(
    @field:Json(name = "extInfo")
    var extInfo: String? = null
)
