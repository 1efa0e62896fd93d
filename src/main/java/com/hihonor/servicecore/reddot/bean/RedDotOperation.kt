package com.hihonor.servicecore.reddot.bean

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 红点业务信息实体类
 *
 * @param noticeType    通知类型
 * @param text          红点文案
 * @param deeplink      红点点击的跳转链接
 * @param maxExpoCnt    红点展示的最大次数
 * backgroudImg 浮窗背景图片
 * backgroudImg.realFileUrl 浮窗背景图片链接
 * backgroudImg.downloadUrl 浮窗背景图片下载链接
 * floatType 运营类型
 */
@JsonClass(generateAdapter = true)
data class RedDotOperation(
    @Json(name = "noticeType")
    val noticeType: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "deeplink")
    val deeplink: String?,
    @Json(name = "maxExpoCnt")
    val maxExpoCnt: String?,
    @Json(name = "backgroudImg")
    val backgroudImg: FloatingWindowBackgroudImg?,
    @Json(name = "floatType")
    val floatType: String?,
)
