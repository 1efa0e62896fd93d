/*
 * Room queries over the switches table, keyed by switchKey; all calls but getSwitchState are
 * suspend functions, and Room by default rejects that blocking one on the main thread.
 */
package com.hihonor.servicecardcenter.feature.person.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.person.data.database.model.SwitchEntity

@Dao // 作用：声明一个 Room 数据库的数据访问对象（DAO）
interface SwitchesDao {
    /**
     * A row whose switchKey already exists is replaced whole, so inserting a full list overwrites
     * old values without a delete first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSwitches(switches: List<SwitchEntity>)

    /**
     * switchKey is the primary key, so at most one row matches; null means the key is absent.
     */
    @Query("SELECT value FROM switches WHERE switchKey = :key LIMIT 1")
    suspend fun getSwitchValue(key: String): String?

    @Query("SELECT * FROM switches WHERE switchKey = :key")
    suspend fun select(key: String): SwitchEntity?

    @Query("SELECT * FROM switches")
    suspend fun getAll(): List<SwitchEntity>

    /**
     * Clears every row. The update below only touches existing rows, so an unknown key changes
     * nothing and new keys need insertSwitches.
     */
    @Query("DELETE FROM switches")
    suspend fun deleteAll()

    // 更新1条数据
    @Query("UPDATE switches SET value = :state WHERE switchKey = :key")
    suspend fun update(key: String, state: String)

    // 查询单个数据
    @Query("SELECT value FROM switches WHERE switchKey = :key LIMIT 1")
    fun getSwitchState(key: String): String?
}
