/*
 * Room DAO for the recent_games table. It reads all rows newest click first and inserts one
 * entity; an insert whose key already exists replaces the stored row.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity

@Dao
interface RecentGameDao {
  /**
   * Newest first, by click time.
   */
  @Query("SELECT * FROM recent_games ORDER BY clickTime DESC")
  suspend fun getAllRecentGames(): List<UserRecentGameEntity>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertRecentGame(recentGamesEntity: UserRecentGameEntity)
}
