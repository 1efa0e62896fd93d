/*
 * Copies a rank entity's five fields, in order, into a Rank bean.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.Rank

internal fun RankListDataEntity.toRankList(): Rank = Rank(
    rankId,
    orderId,
    rankName,
    rankType,
    serviceType)
