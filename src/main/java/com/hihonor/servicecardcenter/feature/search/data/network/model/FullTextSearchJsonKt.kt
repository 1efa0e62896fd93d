package com.hihonor.servicecardcenter.feature.search.data.network.model

/**
 * Scalar fields are copied unchanged. linkList and cardList are converted element by element, so
 * null stays null and an empty list stays empty.
 */
fun FullTextSearchJson.toDomainModel(): FullTextSearchItem {

    return FullTextSearchItem(
        picIconSmallUrl = picIconSmallUrl,
        serviceId = serviceId,
        serviceName = serviceName,
        serviceKey = serviceKey,
        recallType = recallType,
        recallAppInfo = recallAppInfo,
        id = id,
        sort = sort,
        cardType = cardType,
        pkgName = pkgName,
        keyWord = keyWord,
        cornerMarkUrl = cornerMarkUrl,
        linkList = linkList?.map { it.toDomainModel() },
        cardList = cardList?.map { it.toDomainModel() },
        brandName = brandName,
    )
}
