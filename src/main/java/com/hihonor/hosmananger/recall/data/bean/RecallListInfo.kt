package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 多种业务类型信息
 */
@JsonClass(generateAdapter = true)
data class RecallListInfo(
    /**
     * 召回类型
     */
    @field:Json(name = "recallType")
    val recallType: String?,

    @field:Json(name = "appInfoForUpdater")
    val appInfoForUpdater: AppInfoForUpdaterInfo?,

    @field:Json(name = "appInfoForPreload")
    val appInfoForPreload: AppInfoForPreloadInfo?,

    @field:Json(name = "appInfoForAGSdk")
    val appInfoForAGSdk: AppInfoForAGSdk?,

)
