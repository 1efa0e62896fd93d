package com.hihonor.servicecore.reddot.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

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
@JsonAdapterMarker(generateAdapter = true)
data class RedDotOperation(
    @JsonField(name = "noticeType")
    val noticeType: String?,
    @JsonField(name = "text")
    val text: String?,
    @JsonField(name = "deeplink")
    val deeplink: String?,
    @JsonField(name = "maxExpoCnt")
    val maxExpoCnt: String?,
    @JsonField(name = "backgroudImg")
    val backgroudImg: FloatingWindowBackgroudImg?,
    @JsonField(name = "floatType")
    val floatType: String?,
)
