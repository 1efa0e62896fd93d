/*
 * Holds a nullable, mutable status and key pair that Moshi's generated adapter reads and writes.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchInfo(
    @field:Json(name = "status") var status: String?,
    @field:Json(name = "key") var key: String?,
)
