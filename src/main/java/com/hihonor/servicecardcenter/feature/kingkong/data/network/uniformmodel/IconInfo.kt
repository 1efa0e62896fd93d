package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 图标信息
 * @param iconBaseInfo 图标基础信息
 * @param presentInfo 预置图标信息
 * */
@JsonClass(generateAdapter = true)
data class IconInfo(
    @Json(name = "iconBaseInfo")
    val iconBaseInfo: IconBaseInfo?,
    @Json(name = "presentInfo")
    val presentInfo: PresentInfo?
)
