/*
 * Carries app details as JSON-mapped properties: deep links and web URLs for the ad and click
 * cases, text such as appName, description and developerName, package and version data, a nested
 * downloadParam object and a list of permissions. Every property is nullable and starts as null.
 * Numeric-looking data such as size, stars, downloads and versionCode is held as String. The
 * @JsonClass annotation asks Moshi's code generation for an adapter, and each @Json name matches
 * its property name.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class MaterialAppInfoModel {
  @Json(name = "adDeepLink")
  public var adDeepLink: String? = null

  @Json(name = "adWapUrl")
  public var adWapUrl: String? = null

  @Json(name = "appId")
  public var appId: String? = null

  @Json(name = "appName")
  public var appName: String? = null

  @Json(name = "clickDeepLink")
  public var clickDeepLink: String? = null

  @Json(name = "clickWapUrl")
  public var clickWapUrl: String? = null

  @Json(name = "description")
  public var description: String? = null

  @Json(name = "developerName")
  public var developerName: String? = null

  @Json(name = "downloadDesc")
  public var downloadDesc: String? = null

  @Json(name = "downloadLink")
  public var downloadLink: String? = null

  /**
   * Nested object decoded by its own adapter; apart from the permission list, it is the only
   * property here that is not a String.
   */
  @Json(name = "downloadParam")
  public var downloadParam: DownloadParamModel? = null

  @Json(name = "downloads")
  public var downloads: String? = null

  @Json(name = "icon")
  public var icon: String? = null

  @Json(name = "memo")
  public var memo: String? = null

  @Json(name = "openUrl")
  public var openUrl: String? = null

  @Json(name = "packageName")
  public var packageName: String? = null

  @Json(name = "packageType")
  public var packageType: String? = null

  @Json(name = "permission")
  public var permission: List<PermissionModel>? = null

  @Json(name = "privacyUrl")
  public var privacyUrl: String? = null

  @Json(name = "releaseDate")
  public var releaseDate: String? = null

  @Json(name = "secCategory")
  public var secCategory: String? = null

  @Json(name = "size")
  public var size: String? = null

  @Json(name = "sizeDesc")
  public var sizeDesc: String? = null

  @Json(name = "stars")
  public var stars: String? = null

  @Json(name = "thirdCategory")
  public var thirdCategory: String? = null

  @Json(name = "versionCode")
  public var versionCode: String? = null

  @Json(name = "versionName")
  public var versionName: String? = null
}
