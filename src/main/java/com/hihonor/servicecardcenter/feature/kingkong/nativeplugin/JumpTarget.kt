package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import com.squareup.moshi.JsonClass

/**
 * 跳转目标数据类
 */
@JsonClass(generateAdapter = true)
internal data class JumpTarget(
    val action: String, // 动作标识
    val cardId: String?, // 卡片ID
    val fromSource: String?, // 来源标识
    val jumpType: String // 跳转类型
)
