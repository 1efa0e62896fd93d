package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FastServiceSearchJsonJsonAdapter reads and writes this class, and it builds it positionally.
 * Reordering, adding or removing constructor properties here means changing that adapter's
 * options, locals and constructor call to match.
 */
@JsonClass(generateAdapter = true)
 data class FastServiceSearchJson (
    /** 图标URL（小尺寸） */
    @Json(name = "picIconSmallUrl")
    val picIconSmallUrl: String?,
    /** 服务ID */
    @Json(name = "serviceId")
    val serviceId: String?,
    /** 服务名称 */
    @Json(name = "serviceName")
    val serviceName: String?,
    /** 召回类型 */
    @Json(name = "recallType")
    val recallType: Int?,
    @Json(name = "id")
    val id: Int?,
    /** 服务键 */
    @Json(name = "serviceKey")
    val serviceKey: String?,
    @Json(name = "sort")
    val sort: List<String>?,
    /** 卡片类型 */
    @Json(name = "cardType")
    val cardType: Int?,
    /** 包名 */
    @Json(name = "pkgName")
    val pkgName: String?,
    @Json(name = "keyWord")
    val keyWord: String?,
    @Json(name = "cornerMarkUrl")
    val cornerMarkUrl: String?,
    @Json(name = "linkList")
    val linkList: List<SearchLinkListJson>?,
    @Json(name = "brandName")
    val brandName: String?,
    /** 卡片列表 */
    @Json(name = "cardList")
    val cardList: List<SearchCardListJson>?,
    /** 服务分类信息 */
    @Json(name = "categories")
    val categories: List<CategoriesJson>?,


    )
