/*
 * Room table row for a recently clicked e-book card. It is keyed by serviceId, holds a nested
 * RecentCardServiceEntity, and has clickTime defaulting to 0.
 */
package com.hihonor.servicecardcenter.feature.person.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * 最近访问卡片电子书实体类
 */
@Entity(
    tableName = "recent_click_ebook_card_services"
)
@JsonClass(generateAdapter = true)
data class RecentClickEBookCardServiceEntity(
    @PrimaryKey
    val serviceId: String,
    var clickTime: Long? = 0,
    val recentCardServiceEntity: RecentCardServiceEntity
)
