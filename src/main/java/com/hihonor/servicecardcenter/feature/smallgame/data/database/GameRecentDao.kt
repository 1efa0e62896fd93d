/*
 * Keeps CloudRecentGameEntity rows in game_recent. It supports reading all rows, a batch insert
 * that replaces rows clashing on a key, and deleting every row.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.CloudRecentGameEntity

/**
 * A full refresh means calling deleteRecentGameData before insertRecentGameData. No transaction
 * joins the two here, so a reader in between can see an empty table.
 */
@Dao
interface GameRecentDao {

    /**
     * get recent game data
     */
    @Query("SELECT * FROM game_recent")
    suspend fun getRecentGameData(): List<CloudRecentGameEntity>

    /**
     * insert recent game data
     */
    @Insert(entity = CloudRecentGameEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentGameData(recentEntities: List<CloudRecentGameEntity>)

    /**
     * delete recent game data
     */
    @Query("DELETE FROM game_recent")
    suspend fun deleteRecentGameData()
}
