/*
 * Maps a parsed CpListJson to the CpListModel domain type field by field, passing nulls through
 * unchanged.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.cp

import com.hihonor.servicecardcenter.feature.news.domain.model.CpListModel

fun CpListJson.toDomainModel(): CpListModel {
    val cpListDomainModel = CpListModel(
        sourceId = sourceId,
        serviceId = serviceId,
        cpName = cpName,
        cpDefault = cpDefault,
        brief = brief
    )
    return cpListDomainModel
}
