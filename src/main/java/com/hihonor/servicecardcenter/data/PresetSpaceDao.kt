/*
 * Room access for the PresetSpaceList table: read all rows, count them, bulk insert and clear;
 * every call is a suspend function.
 */
package com.hihonor.servicecardcenter.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Inserts replace any row with the same presetSpaceCode, so a list with duplicate codes keeps the
 * later entry.
 */
@Dao
interface PresetSpaceDao {
    /**
     * 获取预制空间数据
     * @return 预制空间数据
     */
    @Query("SELECT * FROM PresetSpaceList")
    suspend fun getAll(): List<PresetSpaceEntity>

    /**
     * 获取预制空间数据个数
     * @return 预制空间数据个数
     */
    @Query("SELECT count(*) FROM PresetSpaceList")
    suspend fun getDataSize(): Int

    /**
     * 添加预制空间数据
     * @param presetSpaceList 预制空间数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = PresetSpaceEntity::class)
    suspend fun insertPresetSpaceList(presetSpaceList: List<PresetSpaceEntity>)

    /**
     * 删除预制空间数据
     */
    @Query("DELETE FROM PresetSpaceList")
    suspend fun deleteAll()
}
