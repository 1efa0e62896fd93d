/*
 * Mutable holder for report identifiers and a display expiration time, all kept as strings, with
 * every property null until the adapter assigns a value read from JSON.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public class ReportInfoModel() {
  @Json(name = "activityId")
  public var activityId: String? = null

  @Json(name = "apiCode")
  public var apiCode: String? = null

  @Json(name = "displayExpirationTime")
  public var displayExpirationTime: String? = null

  @Json(name = "launchId")
  public var launchId: String? = null

  @Json(name = "requestId")
  public var requestId: String? = null

  @Json(name = "spaceCode")
  public var spaceCode: String? = null
}
