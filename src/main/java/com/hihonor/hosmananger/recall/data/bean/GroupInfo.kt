/*
 * Group record with a single nullable extInfo string read from the JSON key extInfo.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupInfo(
  @Json(name = "extInfo")
  val extInfo: String?
)
