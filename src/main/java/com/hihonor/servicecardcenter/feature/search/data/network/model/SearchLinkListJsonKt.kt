package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.SearchLink

/**
 * Converts a JSON model to the Domain Model.
 */
fun SearchLinkListJson.toDomainModel(): SearchLink {
    // Each field is copied under the same name with no conversion, so null or empty values pass
    // through to SearchLink as they are.
    return SearchLink(
        id = id,
        firstId = firstId,
        secondId = secondId,
        location = location,
        linkType = linkType,
        link = link,
        orderId = orderId,
        status = status,
        createTime = createTime,
        createUser = createUser,
        updateTime = updateTime,
        updateUser = updateUser,
        deviceType = deviceType,
        appName = appName,
        pkgName = pkgName,
        minVersionCode = minVersionCode,
        minAndroidApiLevel = minAndroidApiLevel,
        minPlatformVersion = minPlatformVersion,
        parameters = parameters
    )
}
