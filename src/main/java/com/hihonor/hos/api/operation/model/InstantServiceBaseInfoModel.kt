package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 即时服务的基础数据模型
 *
 */
@JsonAdapterMarker(generateAdapter = true)
public class InstantServiceBaseInfoModel {
  /**
   * 应用名称
   */
  @JsonField(name = "brandName")
  public var brandName: String? = null

  /**
   * 即时卡片的类型
   */
  @JsonField(name = "layoutType")
  public var layoutType: Int? = null

  /**
   * 服务id
   */
  @JsonField(name = "serviceId")
  public var serviceId: String? = null

  /**
   * 服务名称
   */
  @JsonField(name = "serviceName")
  public var serviceName: String? = null
}
