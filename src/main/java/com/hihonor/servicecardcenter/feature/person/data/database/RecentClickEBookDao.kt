/*
 * Room access to the recently clicked ebook table, which the insert fills and the query reads
 * newest first.
 */
package com.hihonor.servicecardcenter.feature.person.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentClickEBookCardServiceEntity

@Dao
interface RecentClickEBookDao {

    /**
     * REPLACE keys on serviceId, so clicking the same book again overwrites its row and clickTime.
     */
    @Insert(
        entity = RecentClickEBookCardServiceEntity::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertClickBookData(recentCardServiceEntity: RecentClickEBookCardServiceEntity)

    @Query("DELETE FROM recent_click_ebook_card_services")
    suspend fun deleteClickBookData()

    @Query("DELETE FROM recent_click_ebook_card_services Where serviceId = :serviceId")
    suspend fun deleteClickReadData(serviceId: String)

    /**
     * Returns at most 20 rows, and rows with a null clickTime sort last in descending order.
     */
    @Query("select * from recent_click_ebook_card_services order by clickTime desc limit 20")
    suspend fun getClickBookData(): List<RecentClickEBookCardServiceEntity>
}
