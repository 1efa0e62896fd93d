/*
 * Holds one banner entry as it arrives from the network, in a form Moshi maps to and from JSON.
 * Only id is required. Every other property is nullable and defaults to null, so a key missing
 * from the payload leaves that property null. The JSON key groupList is stored in the Kotlin
 * property bannerGroup, and nested objects and lists are held in their own model types.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi finds BannerListJsonJsonAdapter by its class name instead of
 * reflecting over these properties, so renaming a property or key means updating that adapter too.
 */
@JsonClass(generateAdapter = true)
data class BannerListJson(
    @field:Json(name = "id") val id: String, // 大卡id
    @field:Json(name = "subjectName") val subjectName: String? = null, // 大卡名称
    @field:Json(name = "description") val description: String? = null, // 大卡副标题
    @field:Json(name = "contentDescription") val contentDescription: String? = null, // 描述
    @field:Json(name = "coverPic") val coverPic: String? = null, // 封面主图
    @field:Json(name = "coverPicUrl") val coverPicUrl: String? = null, // 封面主图地址
    @field:Json(name = "atmospherePic") val atmospherePic: String? = null, // 氛围背景图
    @field:Json(name = "atmospherePicUrl") val atmospherePicUrl: String? = null, // 氛围背景图地址
    @field:Json(name = "serviceType") val serviceType: Int? = null, // 大卡模式
    @field:Json(name = "serviceCountType") val serviceCountType: Int? = null, // 大卡页面按钮数目
    @field:Json(name = "recallType") val recallType: Int? = null, // 是否唤醒应用
    @field:Json(name = "groupList") val bannerGroup: List<BannerGroupJson>? = null, // 服务组信息
    @field:Json(name = "bindService") val bindService: BindServiceJson? = null, // 绑定服务信息
    @field:Json(name = "recallAppInfo") val recallAppInfo: BannerRecallAppInfo? = null,
    @field:Json(name = "contentList") val contentList: List<ContentJson>? = null,
)
