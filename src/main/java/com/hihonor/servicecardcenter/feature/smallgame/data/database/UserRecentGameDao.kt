/*
 * Room access to the recent_games table, where reads return the newest rows first by clickTime.
 * The ascending query, the count and the list delete let a caller trim the table from its oldest
 * end. The LiveData query is re-run by Room whenever the table changes.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.UserRecentGameEntity

@Dao
interface UserRecentGameDao {
    @Query("select * from recent_games order by clickTime desc limit :size")
    fun getRecentGameObservable(size: Int): LiveData<List<UserRecentGameEntity>>

    @Query("select * from recent_games order by clickTime desc limit :size")
    suspend fun getRecentGames(size: Int): List<UserRecentGameEntity>

    /**
     * Ignores any caller size and returns at most the 10 newest rows.
     */
    @Query("select * from recent_games order by clickTime desc limit 10")
    suspend fun getAllRecentGames(): List<UserRecentGameEntity>

    @Delete
    suspend fun deleteGames(entities: List<UserRecentGameEntity>):Int

    /**
     * There is no desc here, so this returns the size rows with the oldest clickTime.
     */
    @Query("SELECT * FROM recent_games ORDER BY clickTime LIMIT :size")
    suspend fun getRecentGames4MinimumTime(size: Int):List<UserRecentGameEntity>

    /**
     * A row whose primary key clashes is replaced instead of raising an error; the returned Long
     * is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentGame(recentGamesEntity: UserRecentGameEntity): Long

    @Query("DELETE FROM recent_games where serviceId = :serviceId")
    suspend fun deleteRecentGame(serviceId: String):Int

    @Query("SELECT COUNT(*) FROM recent_games")
    suspend fun getRowCount():Int
}
