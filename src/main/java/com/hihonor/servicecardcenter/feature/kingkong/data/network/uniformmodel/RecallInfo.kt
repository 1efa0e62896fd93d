package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 静默拉取更新/启动服务卡信息
 */
@JsonClass(generateAdapter = true)
data class RecallInfo(
    /** APP升级信息 */
    @Json(name = "appInfoForUpdater")
    val appInfoForUpdater: AppInfoForUpdater?,
    /** 下载类型 */
    @Json(name = "downloadType")
    val downloadType: String?,
)
