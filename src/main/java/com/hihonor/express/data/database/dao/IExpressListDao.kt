/*
 * Room DAO for the express_list table. Alongside plain inserts, queries and deletes, it has two
 * transactional helpers that pair a delete with an insert, so readers never see the table half
 * replaced.
 */
package com.hihonor.express.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.hihonor.express.data.database.enetity.ExpressEntity

@Dao
interface IExpressListDao {
    /**
     * This runs as one transaction, so if the insert fails the deleteAll is rolled back and the
     * old rows remain.
     */
    @Transaction
    suspend fun deleteAllAndInsert(list: List<ExpressEntity>) {
        deleteAll()
        insert(list)
    }

    @Transaction
    suspend fun deleteAndInsert(oldTrackNo: String?, expressEntity: ExpressEntity) {
        // With no old tracking number nothing is deleted, but the new entity is still
        // inserted.
        if (oldTrackNo != null) {
            deleteData(oldTrackNo)
        }
        // The only key is position, so REPLACE never matches on trackingNo. Without the delete
        // above, a second row with the same tracking number would be added.
        insert(expressEntity)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<ExpressEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(expressEntity: ExpressEntity)

    /**
     * Rows come back in ascending time order, and SQLite puts rows with a null time first.
     */
    @Query("SELECT * FROM express_list Order By time")
    suspend fun sortByTime(): List<ExpressEntity>?

    @Query("SELECT * FROM express_list")
    suspend fun getCardList(): List<ExpressEntity>

    @Query("SELECT * FROM express_list where trackingNo = :tracking")
    suspend fun getExpressItemByTracking(tracking: String): ExpressEntity

    @Query("DELETE FROM express_list where trackingNo = :tracking")
    suspend fun deleteData(tracking: String)

    @Query("DELETE FROM express_list")
    suspend fun deleteAll()
}
