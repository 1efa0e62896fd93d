/*
 * Groups an optional AppInfoData with an optional list of ServiceInfo, both defaulting to null.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceExtraInfo(
  val appInfoData: AppInfoData? = null,
  val relativeServices: List<ServiceInfo>? = null
)
