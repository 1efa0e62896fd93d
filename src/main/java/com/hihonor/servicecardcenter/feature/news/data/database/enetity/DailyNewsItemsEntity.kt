/*
 * Defines the Room table daily_news, with one news item cached per row. Every field is a nullable
 * string, and image and link are stored as JSON text.
 */
package com.hihonor.servicecardcenter.feature.news.data.database.enetity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "daily_news")
data class DailyNewsItemsEntity(
    val contentId: String? = null,
    val pubTime: String? = null,
    val title: String? = null,
    val source: String? = null,
    val resourceType: String? = null,
    val newsType: String? = null,
    val subtitle: String? = null,
    val digest: String? =null,
    val keywords: String? = null,
    val playCount: String? = null,
    val image: String? = null,
    val link: String? = null,
    val newsCategory: String? = null,
    val audioUrl: String? = null
) {
    /**
     * It sits outside the constructor, so data-class equality ignores it, and 0 means Room assigns
     * an id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var position: Long = 0
}
