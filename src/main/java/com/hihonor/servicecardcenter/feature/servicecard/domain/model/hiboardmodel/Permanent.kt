/*
 * Holds one card entry that a Moshi adapter, generated from the annotation below, decodes. Only
 * cardId has no default, so JSON that lacks it fails to decode, while any other missing name
 * becomes null.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.hiboardmodel

import com.squareup.moshi.JsonClass

/**
 * rpkDownloadUrl, minPlatformVersion and classifyInfo are var and can be reassigned after
 * decoding; all other properties are fixed.
 */
@JsonClass(generateAdapter = true)
data class Permanent(
  val cardId: String,
  val serviceId: String?=null,
  val type: String?=null,
  val serviceKey:String?=null,
  val size: String?=null,
  val serviceName: String?=null,
  val brief: String?=null,
  val needLogin: String?=null,
  val cardName: String?=null,
  val cardDesc: String?=null,
  val showUrl: String?=null,
  val showImgUrl: String?=null,
  val showPackageName: String?=null,
  val showClassName: String?=null,
  val versionCode: String?=null,
  val pstate: String?=null,
  val menus: List<PermanentMenus>?=null,
  var rpkDownloadUrl: String?=null,
  var minPlatformVersion: String?=null,
  val isAllowUpdate: String?=null,
  val fingerPrint: String?=null,
  val minVersion: String?=null,
  val minAndroidApiLevel: String?=null,
  val appName: String?=null,
  var classifyInfo: String?=null
)
