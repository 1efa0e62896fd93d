/*
 * Room data access for the servicecard table: lookups and deletions filtered by serviceId or
 * serviceKey, plus insert and delete of whole entities, all as suspend calls.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ServiceDao {

    @Query("select * from servicecard where serviceId =:serviceId")
    suspend fun queryDataById(serviceId: String): ServiceEntity

    @Query("select * from servicecard where serviceKey =:serviceKey")
    suspend fun queryDataByKey(serviceKey: String): ServiceEntity

    /**
     * Same filter as queryDataByKey, but returns every row that shares the key instead of a single
     * entity.
     */
    @Query("select * from servicecard where serviceKey =:serviceKey")
    suspend fun queryDataListByKey(serviceKey: String): List<ServiceEntity>

    @Query("delete from servicecard where serviceId =:serviceId")
    suspend fun deleteByServiceId(serviceId: String)

    @Query("delete from servicecard where serviceKey =:serviceKey")
    suspend fun deleteByServiceKey(serviceKey: String)

    @Insert
    suspend fun insertServiceEntity(serviceEntity: ServiceEntity)

    @Delete
    suspend fun deleteServiceEntity(serviceEntity: ServiceEntity)
}
