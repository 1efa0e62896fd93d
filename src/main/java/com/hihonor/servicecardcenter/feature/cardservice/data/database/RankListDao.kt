/*
 * Room access for rank_list_data. deleteAndInsert replaces the whole table contents inside one
 * transaction.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.RankListDataEntity

@Dao
interface  RankListDao{

    @Insert(entity = RankListDataEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: List<RankListDataEntity>)

    /**
     * If the insert fails, the delete rolls back with it, so the old rows stay.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<RankListDataEntity>){
        deleteAll()
        // An empty list still clears the table. Only the insert is skipped.
        if(list.isEmpty())return
        insert(list)
    }

    @Query("SELECT * FROM rank_list_data")
    suspend fun getRankList(): List<RankListDataEntity>

    @Query("DELETE FROM rank_list_data")
    suspend fun deleteAll()
}
