/*
 * Reads and writes the search history table, where each row is a searched word with the time it
 * was saved or last refreshed. A caller can look up a word, then either refresh its time or insert
 * a new row, and finally trim old rows with deleteHistoryDataByOffset.
 */
package com.hihonor.servicecardcenter.feature.search.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.search.data.database.model.SearchHistoryEntity

@Dao
interface SearchHistoryDao {

    /**
     * @OnConflictStrategy: 冲突策略, 冲突时替换已有记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = SearchHistoryEntity::class)
    suspend fun insert(historyEntity: SearchHistoryEntity)

    /**
     * Rows come newest first and are capped at count. The LiveData emits again whenever Room sees
     * this table change, so an observer follows inserts and deletes.
     */
    @Query("SELECT * FROM search_history_info ORDER BY insert_time DESC LIMIT:count")
    fun getAllLiveData(count: Int): LiveData<List<SearchHistoryEntity>>

    @Query("SELECT COUNT(*) FROM search_history_info")
    suspend fun getSearchHistoryCount(): Int

    /**
     * Returns null when no row holds the word.
     */
    @Query("SELECT * FROM SEARCH_HISTORY_INFO WHERE search_word = :keyWord")
    suspend fun queryHistoryBySearchWord(keyWord: String): SearchHistoryEntity?

    @Query("UPDATE SEARCH_HISTORY_INFO SET insert_time = :time WHERE search_word = :searchWord")
    suspend fun updateHistoryByTime(searchWord: String, time: Long)

    /**
     * 只保留最新的n条历史记录
     * 按时间降序排，跳过最新的offset条记录，删除其后的totalCount条记录
     */
    @Query(
        "DELETE FROM search_history_info WHERE search_word IN " +
                "(SELECT search_word FROM search_history_info " +
                "ORDER BY insert_time DESC LIMIT:totalCount OFFSET:offset)"
    )
    /**
     * Example: with 25 rows, offset 20 and totalCount 5, the five oldest rows are selected. Their
     * words are then deleted, so any row holding the same word is also removed.
     */
    suspend fun deleteHistoryDataByOffset(totalCount: Int, offset: Int)

    @Query("DELETE FROM search_history_info")
    suspend fun deleteAll()
}
