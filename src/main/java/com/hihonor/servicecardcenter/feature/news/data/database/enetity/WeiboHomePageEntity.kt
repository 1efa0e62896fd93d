/*
 * Room row for table weibo_homepage: three links stored as JSON text, plus image URL and text,
 * keyed by a generated position.
 */
package com.hihonor.servicecardcenter.feature.news.data.database.enetity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "weibo_homepage")
data class WeiboHomePageEntity(
    val quickApp: String? = null,
    val web: String? = null,
    val nativeApp: String? = null,
    val imageUrl: String? = null,
    val text: String? = null,
) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it; the value 0 lets Room
     * assign a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var position = 0L
}
