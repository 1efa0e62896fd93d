/*
 * Server response describing one agreement's sign state. Every property is a nullable var, so any
 * missing key decodes to null, and the Kotlin property isAgree maps to the JSON key "agree".
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AMSSignInfoResponseBean(@Json(name = "agrType") var agrType: Int?, @Json(name =
  "country") var country: String?, @Json(name = "language") var language: String?, @Json(name
  = "version") var version: Long?, @Json(name = "branchId") var branchId: Int?, @Json(name =
  "signTime") var signTime: Long?, @Json(name = "needSign") var needSign: Boolean?, @Json(name
  = "agree") var isAgree: Boolean?, @Json(name = "latestVersion") var latestVersion: Long?,
  @Json(name = "contentTag") var contentTag: String?, @Json(name = "newestVersion")
  var newestVersion: Long?
)
