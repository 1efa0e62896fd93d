/*
 * Room access to the banner table: a suspending bulk insert, delete-all, read-all and row count.
 * Inserts replace any existing row with the same id and recallType key.
 */
package com.hihonor.servicecardcenter.feature.banner.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.banner.data.database.model.BannerEntity

@Dao
interface BannerDao {

    /**
     * A clashing row is deleted and the new one written, so re-inserting a list refreshes existing
     * banners instead of failing.
     */
    @Insert(entity = BannerEntity::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBanner(banner: List<BannerEntity>)

    @Query("DELETE FROM banner")
    suspend fun deleteAll()

    @Query("SELECT * FROM banner")
    suspend fun getAll(): List<BannerEntity>

    @Query("SELECT count(*) FROM banner")
    suspend fun getDataSize(): Int
}
