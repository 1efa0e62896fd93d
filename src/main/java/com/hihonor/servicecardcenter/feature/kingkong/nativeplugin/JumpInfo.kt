package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import com.squareup.moshi.JsonClass

/**
 * 跳转信息数据类
 */
@JsonClass(generateAdapter = true)
internal data class JumpInfo(
    val jumpType: Int, // 跳转类型
    val deeplink: String?, // 深层链接地址
    val jumpTarget: JumpTarget? // 跳转目标信息
)
