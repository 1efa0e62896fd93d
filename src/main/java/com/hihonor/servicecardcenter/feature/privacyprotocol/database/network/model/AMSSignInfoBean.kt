package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * agrType and branchId are required when reading; agree may be absent or null.
 */
@JsonAdapterMarker(generateAdapter = true)
data class AMSSignInfoBean(@JsonField(name = "agrType") val agrType: Int, @JsonField(name = "branchId")
  val branchId: Int, @JsonField(name = "agree") val isAgree: Boolean?)
