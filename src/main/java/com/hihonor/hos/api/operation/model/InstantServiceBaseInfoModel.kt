package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 即时服务的基础数据模型
 *
 */
@JsonClass(generateAdapter = true)
public class InstantServiceBaseInfoModel {
  /**
   * 应用名称
   */
  @Json(name = "brandName")
  public var brandName: String? = null

  /**
   * 即时卡片的类型
   */
  @Json(name = "layoutType")
  public var layoutType: Int? = null

  /**
   * 服务id
   */
  @Json(name = "serviceId")
  public var serviceId: String? = null

  /**
   * 服务名称
   */
  @Json(name = "serviceName")
  public var serviceName: String? = null
}
