@file:JvmName("ServicePageListJsonKt")

package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import unnamed.ServiceListItem

fun ServicePageListJson.toDomainModel(): ServiceListItem {
    return ServiceListItem(
        this.adaptUserType,
        this.brief,
        this.cardList?.map { it.toDomainModel() },
        this.needLogin,
        this.picIconSmallUrl,
        this.serviceId,
        this.serviceKey,
        this.serviceName
    )
}
