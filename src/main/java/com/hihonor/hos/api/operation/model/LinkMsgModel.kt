/*
 * Describes one link as a nullable integer linkType plus four nullable parameter objects, h5Param,
 * nativeParam, quickAppParam and sdkParam, each mapped by Moshi under the same JSON name.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class LinkMsgModel {
  @Json(name = "h5Param")
  public var h5Param: H5ParamLinkModel? = null

  @Json(name = "linkType")
  public var linkType: Int? = null

  @Json(name = "nativeParam")
  public var nativeParam: NativeParamLinkModel? = null

  @Json(name = "quickAppParam")
  public var quickAppParam: QuickAppParamLinkModel? = null

  @Json(name = "sdkParam")
  public var sdkParam: SdkParamLinkModel? = null
}
