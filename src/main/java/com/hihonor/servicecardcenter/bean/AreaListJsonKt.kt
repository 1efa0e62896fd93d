/*
 * Converts a parsed AreaListJson into the domain AreaList and into the stored AreaListEntity.
 */
package com.hihonor.servicecardcenter.bean

import com.hihonor.servicecardcenter.data.AreaListEntity
import com.hihonor.servicecore.utils.toJson

fun AreaListJson.toDomainModel() = AreaList(
    areaCode = areaCode ?: "",
    areaDesc = areaDesc,
    appId = appId,
    spaceInfos = spaceInfos?.map { it.toDomainModel() }
)

fun AreaListJson.toEntity(): AreaListEntity {
    return AreaListEntity(
        areaCode = this.areaCode ?: "",
        areaDesc = this.areaDesc,
        appId = this.appId,
        spaceInfos = this.spaceInfos?.toJson()
    )
}
