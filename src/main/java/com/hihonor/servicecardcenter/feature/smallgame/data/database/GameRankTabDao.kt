/*
 * Stores the rank tab list in game_rank_tab_data. Besides reading all rows, it can replace the
 * whole list in one step.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameRankTabEntity

@Dao
interface GameRankTabDao {
    @Query("SELECT * FROM game_rank_tab_data")
    suspend fun getGameRankList(): List<GameRankTabEntity>?

    @Insert(entity = GameRankTabEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: List<GameRankTabEntity>)

    @Query("DELETE FROM game_rank_tab_data")
    suspend fun deleteAll()

    @Transaction
    suspend fun deleteAndInsert(list: List<GameRankTabEntity>) {
        deleteAll()
        if (list.isEmpty()) return
        insert(list)
    }
}
