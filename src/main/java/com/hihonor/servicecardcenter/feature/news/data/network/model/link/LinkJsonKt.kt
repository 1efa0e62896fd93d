/*
 * Converts each link target that is present to its domain model and leaves absent targets null.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import unnamed.LinkModel

fun LinkJson.toDomainModel(): LinkModel = LinkModel(
    quickApp = quickApp?.toDomainModel(),
    web = web?.toDomainModel(),
    nativeApp = nativeApp?.toDomainModel(),
    sdk = sdk?.toDomainModel()
)
