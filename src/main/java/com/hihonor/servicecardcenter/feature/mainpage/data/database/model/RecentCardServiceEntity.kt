/*
 * Holds one recent card service record. serviceId, locate and cardId are required, pageId defaults
 * to empty, clickTime defaults to 0 and resource defaults to "20", and every other field defaults
 * to null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses a dedicated adapter for this class, so missing keys take
 * these constructor defaults.
 */
@JsonClass(generateAdapter = true)
data class RecentCardServiceEntity(
    val serviceId: String,
    var locate: Int,
    val cardId: String,
    /** 卡片服务所属页面 */
    val pageId: String = "",
    val type: Int? = null,
    val nativeServiceType: String? = null,
    val size: String? = null,
    val serviceName: String? = null,
    val brief: String? = null,
    val showImgUrl: String? = null, /*图片地址*/
    val showPackageName: String? = null,
    val showClassName: String? = null,
    val showUrl: String? = null,
    var versionCode: String? = null,
    var rpkDownloadUrl: String? = null,
    var minPlatformVersion: String? = null,
    var cardName: String? = null,
    var appName: String? = null,
    var recallType: Int? = null,
    var pState: String? = null,
    var clickTime: Long? = 0,
    var resource: String? = "20"
)
