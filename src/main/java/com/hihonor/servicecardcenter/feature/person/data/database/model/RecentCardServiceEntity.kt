package com.hihonor.servicecardcenter.feature.person.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * 最近使用卡片服务信息
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "recent_card_services")
data class RecentCardServiceEntity(
    @PrimaryKey val serviceId: String,

    /**
     * 位置
     */
    @set:JvmName("setLocate")
    var locate: Int,

    /**
     * 卡片ID
     */
    val cardId: String,

    /**
     * 页面ID
     */
    val pageId: String = "",

    /**
     * 服务类型
     */
    val type: Int? = null,

    /**
     * Native服务类型
     */
    val nativeServiceType: String? = null,

    /**
     * 尺寸
     */
    val size: String? = null,

    /**
     * 服务名称
     */
    val serviceName: String? = null,

    /**
     * 简要描述
     */
    val brief: String? = null,

    /**
     * 展示图片URL
     */
    val showImgUrl: String? = null,

    /**
     * 包名
     */
    val showPackageName: String? = null,

    /**
     * 类名
     */
    val showClassName: String? = null,

    /**
     * 展示 URL
     */
    val showUrl: String? = null,

    /**
     * 版本号
     */
    @set:JvmName("setVersionCode")
    var versionCode: String? = null,

    /**
     * RPK下载URL
     */
    @set:JvmName("setRpkDownloadUrl")
    var rpkDownloadUrl: String? = null,

    /**
     * 最低平台版本
     */
    @set:JvmName("setMinPlatformVersion")
    var minPlatformVersion: String? = null,

    /**
     * 卡片名称
     */
    @set:JvmName("setCardName")
    var cardName: String? = null,

    /**
     * 应用名称
     */
    @set:JvmName("setAppName")
    var appName: String? = null,

    /**
     * 召回类型
     */
    @set:JvmName("setRecallType")
    var recallType: Int? = null,

    @set:JvmName("setPState")
    var pState: String? = null,

    @set:JvmName("setClickTime")
    var clickTime: Long? = 0L,

    @set:JvmName("setResource")
    var resource: String? = "20",
    var classifyInfo: String? = null
)
