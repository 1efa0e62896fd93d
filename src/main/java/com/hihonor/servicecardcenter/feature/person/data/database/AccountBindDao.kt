/*
 * A Room DAO for the account_binds table, offering lookup by serverId, a full read, a batch insert
 * and a full delete, all suspend functions called from coroutines.
 */
package com.hihonor.servicecardcenter.feature.person.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.person.data.database.model.AccountBindEntity

@Dao
interface AccountBindDao {
    @Query("SELECT * FROM account_binds WHERE serverId = :serverId")
    suspend fun get(serverId: String): AccountBindEntity?

    @Query("SELECT * FROM account_binds")
    suspend fun getAll(): List<AccountBindEntity>

    /**
     * A row that conflicts with one already stored is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(binds: List<AccountBindEntity>)

    @Query("DELETE FROM account_binds")
    suspend fun deleteAll()

}
