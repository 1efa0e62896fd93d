package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 召回信息
 * @property appInfoForUpdater updater 信息
 * @property downloadType 下载类型
 * @property recallList 多种业务类型信息
 */
@JsonClass(generateAdapter = true)
data class RecallInfo(
    @field:Json(name = "appInfoForUpdater")
    val appInfoForUpdater: AppInfoForUpdaterInfo?,
    @field:Json(name = "downloadType")
    val downloadType: Int?,
    @field:Json(name = "recallList")
    val recallList: List<RecallListInfo>?,
)
