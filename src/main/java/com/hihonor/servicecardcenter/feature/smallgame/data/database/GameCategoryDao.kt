/*
 * Treats the game_category table as one whole list. The read returns every row, or an empty list
 * if none exist. The delete empties the table, and the batch insert replaces rows that clash on a
 * key.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.smallgame.data.database.model.GameCategoryEntity

/**
 * Deleting and inserting are separate calls with no transaction around them here. A reader between
 * the two can therefore see an empty table.
 */
@Dao
interface GameCategoryDao {
    /**
     * get game category data
     */
    @Query("SELECT * FROM game_category")
    suspend fun getCategoryGameData(): List<GameCategoryEntity>

    /**
     * delete game category data
     */
    @Query("DELETE FROM game_category")
    suspend fun deleteCategoryGames()

    /**
     * insert game category data
     */
    @Insert(entity = GameCategoryEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryGames(recentEntityList: List<GameCategoryEntity>)
}
