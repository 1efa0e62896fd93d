/*
 * Holds one permission entry parsed from JSON with Moshi: the permission string, its title and
 * explanation, and a parent with its name.
 */
package com.hihonor.hosmananger.appinstall.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppPermission(
    @Json(name = "permissions") val permissions: String,
    @Json(name = "title") val title: String,
    @Json(name = "explain") val explain: String,
    @Json(name = "parent") val parent: String,
    @Json(name = "parentName") val parentName: String
)
