package com.hihonor.hosmananger.recall.data.bean

import unnamed.Json
import unnamed.JsonClass

/**
 * Either nested object may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class IconInfo(
  @Json(name = "iconBaseInfo")
  val iconBaseInfo: IconBaseInfo?,
  @Json(name = "presentInfo")
  val presentInfo: PresentInfoX?
)
