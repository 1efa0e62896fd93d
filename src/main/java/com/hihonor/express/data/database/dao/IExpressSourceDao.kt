/*
 * Room DAO that bulk-inserts, reads and clears the express_source_list table. Rows can only be
 * removed all at once, since there is no per-row delete.
 */
package com.hihonor.express.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.hihonor.express.data.database.enetity.ExpressSourceEntity

@Dao
interface IExpressSourceDao {
    @Insert(entity = ExpressSourceEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExpressSources(sources: List<ExpressSourceEntity>)

    @Query("SELECT * FROM express_source_list")
    suspend fun getExpressSourceList(): List<ExpressSourceEntity>?

    @Query("DELETE FROM express_source_list")
    suspend fun deleteAll()
}
