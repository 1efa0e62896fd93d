package com.hihonor.hosmananger.track.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 资源老化配置
@JsonClass(generateAdapter = true)
data class ResourceAgingConfig(

  // 执行间隔时长
  @Json(name = "agingCheckInterval") var agingCheckInterval: Long = 1L,

  // 老化时长期限
  @Json(name = "limitAgingTime") var limitAgingTime: Long = 4L,

  // 老化数量上限
  @Json(name = "limitAgingNum") var limitAgingNum: Long = 1000L,

  @Json(name = "limitAgileAgingTime")
  var limitAgileAgingTime: Long = 0L,
)
