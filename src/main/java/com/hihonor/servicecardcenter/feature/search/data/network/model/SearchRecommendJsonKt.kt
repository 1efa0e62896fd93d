package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.SearchRecommendInfo

/**
 * Converts a JSON model to the Domain Model.
 */
fun SearchRecommendJson.toDomainModel(): SearchRecommendInfo {
    return SearchRecommendInfo(
        id = id,
        name = name,
        packageName = packageName,
        recallType = recallType,
        recallAppInfo = recallAppInfo,
    )
}
