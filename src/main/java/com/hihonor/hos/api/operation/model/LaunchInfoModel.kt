package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 运营位的信息
 *
 */
@JsonClass(generateAdapter = true)
public class LaunchInfoModel {
  /**
   * 扩展的字段信息
   */
  @Json(name = "extBizInfo")
  public var extBizInfo: Any? = null

  /**
   * 频率控制的信息
   */
  @Json(name = "frequencyCtrlInfoList")
  public var frequencyCtrlInfoList: List<FrequencyCtrlInfoModel>? = null

  /**
   * 位置信息
   */
  @Json(name = "positionInfo")
  public var positionInfo: PositionInfoModel? = null

  /**
   * 上报的信息
   */
  @Json(name = "reportInfo")
  public var reportInfo: Any? = null
}
