/*
 * Room data access for the daily news item table and its homepage table. It offers suspend reads
 * of all rows, inserts and whole-table deletes, with each table handled by separate calls.
 */
package com.hihonor.servicecardcenter.feature.news.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsHomePageEntity
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.DailyNewsItemsEntity

@Dao
interface DailyNewsListDao {

    @Query("SELECT * FROM daily_news")
    suspend fun getItems(): List<DailyNewsItemsEntity>

    @Query("SELECT * FROM daily_news_homepage")
    suspend fun getHomepage(): DailyNewsHomePageEntity

    /**
     * IGNORE skips any row that conflicts with an existing key and keeps the stored row, so
     * inserting again does not update existing data.
     */
    @Insert(entity = DailyNewsItemsEntity::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertItems(dailyNewsItemsEntity: List<DailyNewsItemsEntity>)

    @Insert(entity = DailyNewsHomePageEntity::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertHomePage(dailyNewsHomePageEntity: DailyNewsHomePageEntity)

    @Query("Delete from daily_news")
    suspend fun deleteAll()

    @Query("Delete from daily_news_homepage")
    suspend fun deleteAllHomePage()

}
