package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 运营位的信息
 *
 */
@JsonAdapterMarker(generateAdapter = true)
public class LaunchInfoModel {
  /**
   * 扩展的字段信息
   */
  @JsonField(name = "extBizInfo")
  public var extBizInfo: Any? = null

  /**
   * 频率控制的信息
   */
  @JsonField(name = "frequencyCtrlInfoList")
  public var frequencyCtrlInfoList: List<FrequencyCtrlInfoModel>? = null

  /**
   * 位置信息
   */
  @JsonField(name = "positionInfo")
  public var positionInfo: PositionInfoModel? = null

  /**
   * 上报的信息
   */
  @JsonField(name = "reportInfo")
  public var reportInfo: Any? = null
}
