/*
 * Defines the Room table daily_news_homepage, with one home page entry cached per row.
 */
package com.hihonor.servicecardcenter.feature.news.data.database.enetity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "daily_news_homepage")
data class DailyNewsHomePageEntity(
    // 链接字段以 JSON 字符串存储，读取时由 Moshi 解析
    val quickApp: String? = null,
    val web: String? = null,
    val nativeApp: String? = null,
    val imageUrl: String? = null,
    val text: String? = null
) {
    /**
     * Because it is declared outside the constructor, equals and copy ignore it, and a value of 0
     * lets Room assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    var position: Long = 0
}
