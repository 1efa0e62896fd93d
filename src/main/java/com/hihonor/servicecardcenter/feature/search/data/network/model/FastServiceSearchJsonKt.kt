package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.FastServiceSearch

/**
 * Converts [FastServiceSearchJson] to domain [FastServiceSearch].
 */
fun FastServiceSearchJson.toDomainModel(): FastServiceSearch {
    // A null linkList, cardList or categories stays null because of the safe call, while an empty
    // list maps to an empty list. Element order is kept by map.
    return FastServiceSearch(
        serviceId = this.serviceId,
        serviceName = this.serviceName,
        picIconSmallUrl = this.picIconSmallUrl,
        serviceKey = this.serviceKey,
        sort = this.sort,
        cardType = this.cardType,
        recallType = this.recallType,
        id = this.id,
        pkgName = this.pkgName,
        keyWord = this.keyWord,
        cornerMarkUrl = this.cornerMarkUrl,
        linkList = this.linkList?.map { it.toDomainModel() },
        brandName = this.brandName,
        cardList = this.cardList?.map { it.toDomainModel() },
        categories = this.categories?.map { it.toDomainModel() }
    )
}
