/*
 * Holds one agreement version record that Moshi parses from JSON. Every field is nullable, so a
 * key missing from the payload comes through as null instead of failing.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AMSVersionInfoBean(
    @Json(name = "agrType") val agrType: Int?,
    @Json(name = "country") val country: String?,
    @Json(name = "branchId") val branchId: Int?,
    @Json(name = "latestVersion") val latestVersion: Long?,
    @Json(name = "newestVersion") val newestVersion: Long?,
    @Json(name = "needSign") val needSign: Boolean?,
)
