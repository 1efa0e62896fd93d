/*
 * Room database over the servicecard table at schema version 2; callers reach the table through
 * the ServiceDao it exposes.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * 数据库实例类
 */
@Database(entities = [ServiceEntity::class], version = 2,
    exportSchema = false)
abstract class ServiceDatabase : RoomDatabase(){
    /**
     * 获取操作数据库操作
     */
    abstract fun serviceCard(): ServiceDao
}
