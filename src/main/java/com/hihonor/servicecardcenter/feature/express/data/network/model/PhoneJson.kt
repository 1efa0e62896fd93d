/*
 * JSON form of phone data, where both fields are nullable so either key may be absent or null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneJson(
  @Json(name = "phoneNumbers") var phoneNumbers: List<String>?,
  @Json(name = "notificationPhoneNo") var notificationPhoneNo: String?
)
