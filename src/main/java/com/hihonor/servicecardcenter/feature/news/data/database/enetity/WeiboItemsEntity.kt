package com.hihonor.servicecardcenter.feature.news.data.database.enetity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "weibo_news")
data class WeiboItemsEntity(
    val orderNo: String? = null,
    val link: String? = null,
    val typeImage: String? = null,
    val index: String? = null,
    val word: String? = null,
    val type: String? = null
) {
    /**
     * Declared in the body, so two rows with equal columns compare equal whatever their key.
     */
    @PrimaryKey(autoGenerate = true)
    var position = 0L
}
