package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.n85

/**
 * Converts a JSON model to the Domain Model.
 */
fun SearchRecommendJson.toDomainModel(): n85 {
    return n85(
        id = id,
        name = name,
        packageName = packageName,
        recallType = recallType,
        recallAppInfo = recallAppInfo,
    )
}
