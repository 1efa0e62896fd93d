/*
 * Room DAO for the floors table, plus a lazily built process-wide instance. The first FloorDao()
 * call opens "Floors.db" with the 1-to-2 migration, and later calls reuse that same DAO.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.FloorEntity
import unnamed.AppContext

@Dao
interface FloorDao {
    @Query("SELECT * FROM floors")
    suspend fun getAll(): List<FloorEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFloors(floors: List<FloorEntity>)

    @Query("DELETE FROM floors")
    suspend fun deleteAll()

    companion object {
        private val dao: FloorDao by lazy {
            val context = AppContext.getAppContext()
            // The 1-to-2 upgrade runs the added migration and keeps rows. Upgrades with no
            // registered path drop and recreate the tables.
            Room.databaseBuilder(context, FloorDatabase::class.java, "Floors.db")
                .fallbackToDestructiveMigration()
                .addMigrations(FloorMigration().migration1_2)
                .build().floors()
        }

        // Lets callers write FloorDao() to get the shared lazy instance.
        operator fun invoke(): FloorDao {
            return dao
        }
    }
}
