/*
 * Stores the hot search word list. A whole list is inserted in one call, and rows whose primary
 * key already exists are replaced. The list is read back either in full in rowid order or one page
 * at a time by offset and count.
 */
package com.hihonor.servicecardcenter.feature.search.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import unnamed.HotSearchEntity

@Dao
interface SearchHotKeyWordDao {

    /**
     * @OnConflictStrategy: 冲突策略, 冲突时替换已有记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = HotSearchEntity::class)
    suspend fun insert(historyList: List<HotSearchEntity>)

    @Query("SELECT COUNT(*) FROM hot_search_word")
    suspend fun getHotSearchWordCount(): Int

    @Query("SELECT * FROM hot_search_word LIMIT :count OFFSET :offset")
    suspend fun getHotSearchWordOffset(offset: Int, count: Int): List<HotSearchEntity>

    @Query("DELETE FROM hot_search_word")
    suspend fun clearHotSearchData()

    @Query("SELECT * FROM hot_search_word ORDER BY rowid")
    suspend fun getHotSearchWord(): List<HotSearchEntity>
}
