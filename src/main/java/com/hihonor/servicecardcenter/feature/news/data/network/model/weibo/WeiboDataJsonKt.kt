/*
 * Maps the network payload to its domain model by converting each item and the home page, while
 * null parts stay null.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.weibo

import unnamed.WeiboDataModel

fun WeiboDataJson.toDomainModel(): WeiboDataModel {
    return WeiboDataModel(
        items = items?.map(WeiboItemsJson::toDomainModel),
        homePage = homePage?.toDomainModel(),
    )
}
