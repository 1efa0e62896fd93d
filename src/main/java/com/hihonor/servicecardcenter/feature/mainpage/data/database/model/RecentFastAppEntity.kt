package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/*
 * * 描述：快应用最近浏览实体.
 */
@Entity(tableName = "recent_fast_apps")
@JsonClass(generateAdapter = true)
data class RecentFastAppEntity(
    @PrimaryKey
    val serviceId: String,
    var clickTime: String,
    var clickSource: String?,
    val picIconSmallUrl: String?,
    val cornerMarkUrl: String?,
    val serviceName: String?,
    val categoryId: String,
    val brandName: String?,
    val actionlist: String?
)
