package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 模板信息
 *
 */
@JsonClass(generateAdapter = true)
public class JSParamModel {
  /**
   * 最小的支持版本
   */
  @Json(name = "minPlatformVersion")
  public var minPlatformVersion: String? = null

  /**
   * 预加载
   */
  @Json(name = "preload")
  public var preload: String? = null

  /**
   * 运营位包名
   */
  @Json(name = "showPackageName")
  public var showPackageName: String? = null

  /**
   * 展示的模板地址
   */
  @Json(name = "showUrl")
  public var showUrl: String? = null

  /**
   * 程序版本号
   */
  @Json(name = "versionCode")
  public var versionCode: String? = null
}
