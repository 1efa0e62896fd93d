package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * All six fields are kept as strings, displayExpirationTime included, so no date parsing happens
 * while reading.
 */
@JsonAdapterMarker(generateAdapter = true)
public class ReportInfoModel() {
  @JsonField(name = "activityId")
  public var activityId: String? = null

  @JsonField(name = "apiCode")
  public var apiCode: String? = null

  @JsonField(name = "displayExpirationTime")
  public var displayExpirationTime: String? = null

  @JsonField(name = "launchId")
  public var launchId: String? = null

  @JsonField(name = "requestId")
  public var requestId: String? = null

  @JsonField(name = "spaceCode")
  public var spaceCode: String? = null
}
