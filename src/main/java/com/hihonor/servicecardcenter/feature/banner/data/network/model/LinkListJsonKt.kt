package com.hihonor.servicecardcenter.feature.banner.data.network.model

import unnamed.LinkListWrapper

/**
 * A null list stays null and an empty list stays empty. Each element is converted in order.
 */
fun LinkListJson.toDomainModel(): LinkListWrapper {
    return LinkListWrapper(
        linkList = linkList?.map {
            it.toDomainModel()
        }
    )
}
