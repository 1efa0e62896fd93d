package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so an object with none of the four keys still parses to an
 * instance with all fields null.
 */
@JsonClass(generateAdapter = true)
public class RecallListModel() {
  @Json(name = "appInfoForAGSdk")
  public var appInfoForAGSdk: AGSdkAppInfoModel? = null

  @Json(name = "appInfoForPreload")
  public var appInfoForPreload: PreloadAppInfoModel? = null

  @Json(name = "appInfoForUpdater")
  public var appInfoForUpdater: AppInfoModel? = null

  @Json(name = "recallType")
  public var recallType: String? = null
}
