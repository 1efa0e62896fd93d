/*
 * Icon record holding nullable IconBaseInfo and PresentInfoX objects read from the keys
 * iconBaseInfo and presentInfo.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconInfo(
  @Json(name = "iconBaseInfo")
  val iconBaseInfo: IconBaseInfo?,
  @Json(name = "presentInfo")
  val presentInfo: PresentInfoX?
)
