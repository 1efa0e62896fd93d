/*
 * Describes a reported event by source, type and data strings, all required, plus an optional id.
 * As a data class it provides value equality and copy.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonReport(

  /**
   * 事件来源
   */
  @Json(name = "eventSource")
  var eventSource: String,

  /**
   * 事件类型
   */
  @Json(name = "eventType")
  var eventType: String,

  /**
   * 事件数据
   */
  @Json(name = "eventData")
  var eventData: String,

  /**
   * 事件id
   */
  @Json(name = "eventId")
  var eventId: String? = null
)
