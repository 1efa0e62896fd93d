package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 模板信息
 *
 */
@JsonAdapterMarker(generateAdapter = true)
public class JSParamModel {
  /**
   * 最小的支持版本
   */
  @JsonField(name = "minPlatformVersion")
  public var minPlatformVersion: String? = null

  /**
   * 预加载
   */
  @JsonField(name = "preload")
  public var preload: String? = null

  /**
   * 运营位包名
   */
  @JsonField(name = "showPackageName")
  public var showPackageName: String? = null

  /**
   * 展示的模板地址
   */
  @JsonField(name = "showUrl")
  public var showUrl: String? = null

  /**
   * 程序版本号
   */
  @JsonField(name = "versionCode")
  public var versionCode: String? = null
}
