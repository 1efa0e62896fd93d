/*
 * Moshi-serialized UuidData carrying an optional uuid string and version number, each null when
 * absent.
 */
package com.hihonor.hosmananger.uuid.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.UuidData

@JsonClass(generateAdapter = true)
data class SdkData(
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "version")
    val version: Long? = null,
) : UuidData
