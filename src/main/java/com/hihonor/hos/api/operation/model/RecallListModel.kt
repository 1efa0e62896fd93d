package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field defaults to null, so an object with none of the four keys still parses to an
 * instance with all fields null.
 */
@JsonAdapterMarker(generateAdapter = true)
public class RecallListModel() {
  @JsonField(name = "appInfoForAGSdk")
  public var appInfoForAGSdk: AGSdkAppInfoModel? = null

  @JsonField(name = "appInfoForPreload")
  public var appInfoForPreload: PreloadAppInfoModel? = null

  @JsonField(name = "appInfoForUpdater")
  public var appInfoForUpdater: AppInfoModel? = null

  @JsonField(name = "recallType")
  public var recallType: String? = null
}
