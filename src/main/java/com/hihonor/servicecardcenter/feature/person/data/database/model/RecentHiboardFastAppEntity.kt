package com.hihonor.servicecardcenter.feature.person.data.database.model

import com.squareup.moshi.JsonClass

/*
 * * 描述：卡片内元服务最近浏览实体.
 */
@JsonClass(generateAdapter = true)
data class RecentHiboardFastAppEntity(
    val serviceId: String,
    var clickTime: String,
    var clickSource: String?,
    val picIconSmallUrl: String?,
    val cornerMarkUrl: String?,
    val serviceName: String?,
    val categoryId: String?,
    val brandName: String?,
    val actionList: String?
)
