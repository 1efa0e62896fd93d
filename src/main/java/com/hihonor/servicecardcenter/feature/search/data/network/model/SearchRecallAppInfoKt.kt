/*
 * Maps the network SearchRecallAppInfo to SearchRecallAppInfoBean, copying five fields unchanged;
 * serviceCardType is not passed to the bean.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.hihonor.servicecardcenter.feature.search.domain.model.SearchRecallAppInfoBean

/**
 * Converts a JSON model to the Domain Model.
 */
fun SearchRecallAppInfo.toDomainModel(): SearchRecallAppInfoBean {
    return SearchRecallAppInfoBean(
        appId = appId,
        appName = appName,
        appIconUrl = appIconUrl,
        appDisplayName = appDisplayName,
        packageName = packageName,
    )
}
