/*
 * Moshi-mapped record holding a recall type string plus optional updater and preload app info;
 * each field is null when absent.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RecallBean(
    @Json(name = "recallType") val recallType: String?,
    @Json(name = "appInfoForUpdater") val appInfoForUpdater: AppInfoForUpdater?,
    @Json(name = "appInfoForPreload") val appInfoForPreload: AppInfoForPreload?
)
