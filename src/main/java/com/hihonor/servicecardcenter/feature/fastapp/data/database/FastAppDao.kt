/*
 * Declares the Room data access methods for the fast_apps, fast_app_category, rapid_apps and
 * rapid_apps_new tables. Room supplies the implementation, and callers obtain it through
 * FastAppDatabase.apps(). Every method except getRapidDataObservable is suspend, so callers must
 * run them from a coroutine. The IGNORE inserts keep any existing row that conflicts with a new
 * one. To refresh fast_apps or rapid_apps_new with new values, call the matching delete method
 * first and then insert.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppCategoryEntity
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntity
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidEntity
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidFastAppEntity

@Dao
internal interface FastAppDao {

    @Query("Delete from fast_apps")
    suspend fun deleteAllFastApps()

    /**
     * Removes only the fast_apps rows whose categoryId equals id, so rows in other categories
     * stay.
     */
    @Query("Delete from fast_apps where categoryId = :id")
    suspend fun deleteFastAppsById(id: String)

    @Query("Delete from fast_app_category")
    suspend fun deleteAllFastAppsCategory()

    @Query("Delete from rapid_apps")
    suspend fun deleteAllRapidFastApps()

    /**
     * Clears the isDiy flag on every rapid_apps row at once and deletes nothing.
     */
    @Query("UPDATE rapid_apps SET isDiy = 0")
    suspend fun resetFastDiyApp()

    /**
     * Returns null when no row has this serviceId. Because serviceId is the primary key, at most
     * one row can match.
     */
    @Query("SELECT * FROM fast_apps where serviceId = :id")
    suspend fun getFastAppByService(id: String): FastAppEntity?

    @Insert(
        entity = FastAppEntity::class,
        onConflict = OnConflictStrategy.IGNORE
    )
    suspend fun insertFastApp(entity: FastAppEntity)

    @Insert(
        entity = FastAppEntity::class,
        onConflict = OnConflictStrategy.IGNORE
    )
    suspend fun insertFastApps(entities: List<FastAppEntity>)

    @Update(
        entity = FastAppEntity::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    /**
     * Matches the stored row by its serviceId primary key and returns how many rows changed, so 0
     * means no row had that serviceId.
     */
    suspend fun updateFastApp(entity: FastAppEntity): Int

    @Insert(
        entity = FastAppCategoryEntity::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertFastAppCategory(entities: List<FastAppCategoryEntity>)

    @Insert(
        entity = RapidEntity::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertRapidFastApps(entity: List<RapidEntity>)

    @Insert(
        entity = RapidEntity::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertRapidFastApp(entity: RapidEntity)

    @Insert(
        entity = RapidFastAppEntity::class,
        onConflict = OnConflictStrategy.IGNORE
    )
    suspend fun insertRapidFastAppsNew(entities: List<RapidFastAppEntity>)

    @Query("SELECT * FROM rapid_apps_new")
    suspend fun getAllRapidData(): List<RapidFastAppEntity>

    /**
     * This method is not suspend: the LiveData runs its query off the main thread and emits a
     * fresh list whenever rapid_apps_new changes while it has active observers.
     */
    @Query("SELECT * FROM rapid_apps_new")
    fun getRapidDataObservable(): LiveData<List<RapidFastAppEntity>>

    @Query("Delete from rapid_apps_new")
    suspend fun deleteRapidData()
}
