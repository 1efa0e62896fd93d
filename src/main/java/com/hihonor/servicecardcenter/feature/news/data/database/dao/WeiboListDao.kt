/*
 * Room data access for the Weibo item and homepage tables, with the same shape as the daily news
 * DAO: suspend full reads, ignore-on-conflict inserts and whole-table deletes.
 */
package com.hihonor.servicecardcenter.feature.news.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.WeiboHomePageEntity
import com.hihonor.servicecardcenter.feature.news.data.database.enetity.WeiboItemsEntity

@Dao
interface WeiboListDao {

    @Query("SELECT * FROM weibo_news")
    suspend fun getItems(): List<WeiboItemsEntity>

    @Query("SELECT * FROM weibo_homepage")
    suspend fun getHomepage(): WeiboHomePageEntity

    /**
     * Rows whose keys are already stored are skipped rather than replaced.
     */
    @Insert(entity = WeiboItemsEntity::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertItems(weiboItemsEntity: List<WeiboItemsEntity>)

    @Insert(entity = WeiboHomePageEntity::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertHomePage(weiboItemsEntity: WeiboHomePageEntity)

    /**
     * Clears only weibo_news; deleteAllHomePage must also be called to empty the homepage table.
     */
    @Query("Delete from weibo_news")
    suspend fun deleteAll()

    @Query("Delete from weibo_homepage")
    suspend fun deleteAllHomePage()

}
