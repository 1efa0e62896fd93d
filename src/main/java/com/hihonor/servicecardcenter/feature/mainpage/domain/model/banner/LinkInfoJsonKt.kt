/*
 * Converts the parsed LinkInfoJson into the LinkInfo domain model, mapping each nested parameter
 * object only when present and copying linkType unchanged.
 */
@file:JvmName("LinkInfoJsonKt")

package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

public fun LinkInfoJson.toDomainModel(): LinkInfo {
    return LinkInfo(
            h5Param = h5Param?.toDomainModel(),
            nativeParam = nativeParam?.toDomainModel(),
            quickAppParam = quickAppParam?.toDomainModel(),
            sdkParam = sdkParam?.toDomainModel(),
            linkType = linkType
    )
}
