package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * All three fields are nullable, so a missing or null key still produces a RecallBean.
 */
@JsonAdapterMarker(generateAdapter = true)
data class RecallBean(
    @JsonField(name = "recallType") val recallType: String?,
    @JsonField(name = "appInfoForUpdater") val appInfoForUpdater: AppInfoForUpdater?,
    @JsonField(name = "appInfoForPreload") val appInfoForPreload: AppInfoForPreload?
)
