/*
 * Room access to the have-read ebook table. Inserts replace rows by serviceId, the deletes clear
 * either everything or one book, and two queries return the newest 40 rows either once or as
 * observable data.
 */
package com.hihonor.servicecardcenter.feature.person.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.person.data.database.model.HaveReadEbookCardServiceEntity

@Dao
interface RecentHaveReadEBookDao {

    @Insert(
        entity = HaveReadEbookCardServiceEntity::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    /**
     * Returns the SQLite row id of the written row.
     */
    suspend fun insertHaveReadData(recentCardServiceEntity: HaveReadEbookCardServiceEntity): Long

    @Insert(
        entity = HaveReadEbookCardServiceEntity::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    /**
     * Row ids come back in the same order as the input list.
     */
    suspend fun insertHaveReadDatas(recentCardServiceEntitys: List<HaveReadEbookCardServiceEntity>): List<Long>

    @Query("DELETE FROM have_read_ebook_card_services")
    suspend fun deleteHaveReadData()

    @Query("DELETE FROM have_read_ebook_card_services Where serviceId = :serviceId")
    suspend fun deleteHaveReadData(serviceId: String)

    @Query("select * from have_read_ebook_card_services order by clickTime desc limit 40")
    suspend fun getAllHaveReadData(): List<HaveReadEbookCardServiceEntity>

    /**
     * This query does not suspend, because Room runs it off the main thread and emits again
     * whenever the table changes while it is observed.
     */
    @Query("select * from have_read_ebook_card_services order by clickTime desc limit 40")
    fun getAllHaveReadDataObservable(): LiveData<List<HaveReadEbookCardServiceEntity>>
}
