/*
 * Data holder with a required accessInfo and three optional fields. Its locationInfo property is
 * read and written under the JSON key locInfo.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSpaceConfigInfo(
    @Json(name = "accessInfo")
    var accessInfo: AccessInfo,
    @Json(name = "deviceInfo")
    var deviceInfo: DeviceInfo? = null,
    @Json(name = "locInfo")
    var locationInfo: LocInfo? = null,
    @Json(name = "paramInfo")
    var paramInfo: String? = null,

)
