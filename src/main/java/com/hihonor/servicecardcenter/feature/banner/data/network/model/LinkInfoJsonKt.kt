/*
 * Maps a LinkInfoJson to the domain LinkInfo, converting each non-null nested parameter and
 * leaving null ones null.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.LinkInfo

fun LinkInfoJson.toDomainModel(): LinkInfo {
    return LinkInfo(
        h5Param = h5Param?.toDomainModel(),
        nativeParam = nativeParam?.toDomainModel(),
        quickAppParam = quickAppParam?.toDomainModel(),
        sdkParam = sdkParam?.toDomainModel(),
        linkType = linkType
    )
}
