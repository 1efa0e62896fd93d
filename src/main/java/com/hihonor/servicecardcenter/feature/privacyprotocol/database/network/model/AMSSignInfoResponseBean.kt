package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every property is nullable, so any subset of the keys parses. The JSON key "agree" maps to
 * isAgree. The properties are var, so they can be changed after parsing.
 */
@JsonAdapterMarker(generateAdapter = true)
data class AMSSignInfoResponseBean(@JsonField(name = "agrType") var agrType: Int?, @JsonField(name =
  "country") var country: String?, @JsonField(name = "language") var language: String?, @JsonField(name
  = "version") var version: Long?, @JsonField(name = "branchId") var branchId: Int?, @JsonField(name =
  "signTime") var signTime: Long?, @JsonField(name = "needSign") var needSign: Boolean?, @JsonField(name
  = "agree") var isAgree: Boolean?, @JsonField(name = "latestVersion") var latestVersion: Long?,
  @JsonField(name = "contentTag") var contentTag: String?, @JsonField(name = "newestVersion")
  var newestVersion: Long?
)
