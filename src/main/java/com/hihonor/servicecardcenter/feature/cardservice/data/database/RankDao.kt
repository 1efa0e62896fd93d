/*
 * Room access for rank_service_data. Insert replaces any row with a conflicting key, and
 * getRankServices returns the row matching rankId, or null when none matches.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData

@Dao
interface RankDao {
    @Insert(entity = RankServiceListData::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: RankServiceListData)

    @Query("SELECT * FROM rank_service_data WHERE rankId=:rankId")
    suspend fun getRankServices(rankId: String): RankServiceListData?
}
