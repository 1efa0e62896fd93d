package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds one jump target: a deep link, an action type, and the app and platform minimums tied to
 * it. All eight properties are non-null and have no defaults, so parsing fails unless each key is
 * present and non-null.
 */
@JsonClass(generateAdapter = true)
public data class SkipUrlsJson(
  @Json(name = "deepLink")
  public val deepLink: String,
  @Json(name = "actionType")
  public val actionType: Int,
  @Json(name = "appName")
  public val appName: String,
  @Json(name = "pkgName")
  public val pkgName: String,
  @Json(name = "minVersionCode")
  public val minVersionCode: String,
  @Json(name = "minAndroidApiLevel")
  public val minAndroidApiLevel: String,
  @Json(name = "minPlatformVersion")
  public val minPlatformVersion: String,
  @Json(name = "parameters")
  public val parameters: String,
)
