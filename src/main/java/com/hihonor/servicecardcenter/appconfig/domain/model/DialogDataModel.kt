/*
 * Holds one dialog's settings: its id, display text, count and interval limits kept as strings,
 * card info and an optional A/B rule. Three mutable fields track how often it has popped and
 * whether its limits are exceeded.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

data class DialogDataModel(
    val popId: String, //弹窗id
    val popName: String? = null, //弹窗名称
    val popType: String? = null, //弹窗类型
    val popApp: String? = null,
    val popMainSlogan: String? = null, //弹窗主文案
    val popSubSlogan: String? = null, //弹窗副文案
    val popMaxNum: String? = null, //弹窗最大次数
    val popMinTimeInterval: String? = null, //弹窗时间间隔
    val popupTime: String? = null, //弹窗弹出时间
    val judgeRecentService: String? = null,
    val cardInfo: DialogCardInfoModel, //卡片信息
    val abtestExpRule: AbtestModel? = null,
    var poppedNum: Int = 0, //已经弹出的次数
    var isExceedLimit: Boolean = false, //是否超过限制
    var isExceedTimeInterval: Boolean = false //是否超过最小限制间隔
)
