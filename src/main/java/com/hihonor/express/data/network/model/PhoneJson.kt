/*
 * JSON form of phone data, whose two keys map directly onto nullable constructor parameters.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneJson(
    @Json(name = "phoneNumbers")
    var phoneNumbers: List<String?>?,

    @Json(name = "notificationPhoneNo")
    var notificationPhoneNo: String?
)
