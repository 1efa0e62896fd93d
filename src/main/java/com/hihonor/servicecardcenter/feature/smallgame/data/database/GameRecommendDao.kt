/*
 * Reads, batch-inserts and clears RecommendGameEntity rows through queries on the game_recent
 * table. The read returns an empty list when the table holds no rows.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.RecommendGameEntity

/**
 * The methods are named for recent games but take and return RecommendGameEntity. Inserts replace
 * rows that clash on a key, and the delete removes every row in the table.
 */
@Dao
interface GameRecommendDao {

    /**
     * get recent game data
     */
    @Query("SELECT * FROM game_recent")
    suspend fun getRecentGameData(): List<RecommendGameEntity>

    /**
     * insert recent game data
     */
    @Insert(entity = RecommendGameEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentGameData(recentEntities: List<RecommendGameEntity>)

    /**
     * delete recent game data
     */
    @Query("DELETE FROM game_recent")
    suspend fun deleteRecentGameData()
}
