/*
 * Converts a home page entry in one of two ways. It can become a database entity, with nested link
 * objects stored through the toJson extension and strings copied as they are. It can also become a
 * domain model, with each link converted separately.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.weibo

import com.hihonor.servicecardcenter.feature.news.data.database.enetity.WeiboHomePageEntity
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.toDomainModel
import com.hihonor.servicecore.utils.toJson
import unnamed.HomePageModel

/**
 * @see [com.hihonor.servicecardcenter.feature.news.data.database.enetity.WeiboHomePageEntity]
 */
fun WeiboHomePageJson.toEntity(): WeiboHomePageEntity {
    return WeiboHomePageEntity(
        quickApp = quickApp?.toJson(),
        web = web?.toJson(),
        nativeApp = nativeApp?.toJson(),
        imageUrl = imageUrl,
        text = text,
    )
}

fun WeiboHomePageJson.toDomainModel(): HomePageModel {
    // The arguments are positional, so their order must match the parameter order of
    // HomePageModel.
    return HomePageModel(
        quickApp?.toDomainModel(),
        web?.toDomainModel(),
        nativeApp?.toDomainModel(),
        imageUrl,
        text,
    )
}
