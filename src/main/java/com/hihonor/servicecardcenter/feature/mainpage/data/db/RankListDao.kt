/*
 * Suspend DAO contract for rank list rows, with a default replace-all method and a nullable read.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RankListDataEntity

interface RankListDao {

    suspend fun insert(data: List<RankListDataEntity>)

    suspend fun deleteAll()

    suspend fun getRankList(): List<RankListDataEntity>?

    suspend fun deleteAndInsert(list: List<RankListDataEntity>) {
        // Clearing runs first, so an empty list leaves the table empty and skips the insert call.
        deleteAll()
        if (list.isEmpty()) return
        insert(list)
    }
}
