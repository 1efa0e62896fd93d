package com.hihonor.servicecardcenter.feature.person.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/** 已阅服务实体。 */
@Entity(tableName = "have_read_ebook_card_services")
@JsonClass(generateAdapter = true)
data class HaveReadEbookCardServiceEntity(
    @PrimaryKey val serviceId: String,
    var clickTime: Long? = 0L,
    val recentCardServiceEntity: RecentCardServiceEntity,
)
