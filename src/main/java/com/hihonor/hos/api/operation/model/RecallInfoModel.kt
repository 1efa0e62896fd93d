package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * All three fields start null and stay null when their key is missing from the JSON.
 */
@JsonAdapterMarker(generateAdapter = true)
public class RecallInfoModel() {
  @JsonField(name = "appInfoForUpdater")
  public var appInfoForUpdater: AppInfoModel? = null

  @JsonField(name = "downloadType")
  public var downloadType: Int? = null

  @JsonField(name = "recallList")
  public var recallList: List<RecallListModel>? = null
}
