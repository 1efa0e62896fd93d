/*
 * Suspend DAO contract storing a rank service list and reading it back by rankId.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.db

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RankServiceListData

interface RankDao {
    suspend fun insert(data: RankServiceListData)

    suspend fun getRankServices(rankId: String): RankServiceListData
}
