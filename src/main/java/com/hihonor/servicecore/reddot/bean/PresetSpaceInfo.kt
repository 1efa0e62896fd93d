package com.hihonor.servicecore.reddot.bean

import com.squareup.moshi.JsonClass

/**
 * 运营位管理项
 *
 * @param activityFetchInterval  活动拉取间隔
 * @param redDotExposureInterval 曝光上报最小时间间隔
 * @param floatingOperationEscape 浮窗运营业务消散间隔
 */
@JsonClass(generateAdapter = true)
data class PresetSpaceInfo(
    var activityFetchInterval: Long?,
    var redDotExposureInterval: Long?,
    var floatingOperationEscape: Long?
)
