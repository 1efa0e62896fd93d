/*
 * Five nullable strings without defaults; the JSON key serviceUid maps to the property serviceUId,
 * which differs only in the case of U.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconBaseInfo(
  @Json(name = "cpId")
  val cpId: String?,
  @Json(name = "pState")
  val pState: String?,
  @Json(name = "serviceId")
  val serviceId: String?,
  @Json(name = "serviceUid")
  val serviceUId: String?,
  @Json(name = "iconSize")
  val iconSize: String?
)
