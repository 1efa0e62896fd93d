/*
 * Mutable holder for a recall payload whose three properties stay null until its JSON adapter
 * assigns keys found in the input.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public class RecallInfoModel() {
  @Json(name = "appInfoForUpdater")
  public var appInfoForUpdater: AppInfoModel? = null

  @Json(name = "downloadType")
  public var downloadType: Int? = null

  @Json(name = "recallList")
  public var recallList: List<RecallListModel>? = null
}
