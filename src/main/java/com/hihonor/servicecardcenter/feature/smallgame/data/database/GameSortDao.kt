/*
 * Stores the game sort tab list in game_sort_tab_data. It offers a read of all rows and a swap of
 * the whole list.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameSortEntity

@Dao
interface GameSortDao {
    @Query("SELECT * FROM game_sort_tab_data")
    suspend fun getGameSortList(): List<GameSortEntity>?

    @Insert(entity = GameSortEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: List<GameSortEntity>)

    @Query("DELETE FROM game_sort_tab_data")
    suspend fun deleteAll()

    @Transaction
    suspend fun deleteAndInsert(list: List<GameSortEntity>) {
        deleteAll()
        if (list.isEmpty()) return
        insert(list)
    }
}
