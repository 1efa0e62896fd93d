package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 频控结果
 * @param identifies 频控策略可以匹配的值
 * @param trigger 是否触发频控
 * @param frequencyCtrlId 频控id
 * @param frequencyCtrlFlag 当前标记
 */
@JsonClass(generateAdapter = true)
public data class FreControlResult(
  @Json(name = "identifies")
  var identifies: String?,
  @Json(name = "trigger")
  var trigger: Boolean,
  @Json(name = "frequencyCtrlId")
  var frequencyCtrlId: String?,
  @Json(name = "frequencyCtrlFlag")
  var frequencyCtrlFlag: String?,
  @Json(name = "frequencyCtrlType")
  var frequencyCtrlType: String? = null,
  @Json(name = "uniqueId")
  var uniqueId: String?,
  @Json(name = "extra")
  var extra: String? = null
)
