/*
 * Caches one GameRankEntity per categoryCode in game_rank_list. A lookup returns null for a
 * category with no row, and inserts replace a clashing row. Rows can be removed for one category
 * or by age.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameRankEntity

/**
 * Although its name says category services, clearInvalidCategoryServices acts on game_rank_list.
 * It deletes rows whose insertTime is strictly below efficientTime and returns the count removed,
 * which is 0 when nothing is older.
 */
@Dao
interface GameRankDao {
    /**
     * get game rank data
     */
    @Query("SELECT * FROM game_rank_list WHERE categoryCode=:categoryCode")
    suspend fun getGameRankData(categoryCode: String): GameRankEntity?

    /**
     * insert game rank
     */
    @Insert(entity = GameRankEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGameRank(gameRankList: GameRankEntity)

    /**
     * delete game rank cache
     */
    @Query("DELETE FROM game_rank_list WHERE categoryCode=:categoryCode")
    suspend fun deleteGameRank(categoryCode: String)

    /**
     * clear the invalid game rank cache
     */
    @Query("DELETE FROM game_rank_list WHERE insertTime < :efficientTime")
    suspend fun clearInvalidCategoryServices(efficientTime: Long): Int
}
