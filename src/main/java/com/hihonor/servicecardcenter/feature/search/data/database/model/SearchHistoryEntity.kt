/*
 * Defines one search history row: an id Room generates when it is left at 0, the searched word,
 * and an optional time in milliseconds.
 */
package com.hihonor.servicecardcenter.feature.search.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history_info")
data class SearchHistoryEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "search_word")
    var searchWord: String,

    @ColumnInfo(name = "insert_time")
    var insertTime: Long? = null

)
