package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Both keys are required: the list under "agrInfos" and the obtainVersion flag.
 */
@JsonAdapterMarker(generateAdapter = true)
data class AMSVersionArgInfo(
  @JsonField(name = "agrInfos")
  val agrType: List<VersionArgInfoBean>,
  @JsonField(name = "obtainVersion")
  val obtainVersion: Boolean
)
