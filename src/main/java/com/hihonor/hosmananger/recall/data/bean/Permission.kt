/*
 * Pairs a permission label with its description. Both must be non-null strings when read from
 * JSON.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Permission(
    @Json(name = "permissionLabel") var permissionLabel: String,
    @Json(name = "permissionDesc") var permissionDesc: String
)
