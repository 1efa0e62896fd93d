@file:JvmName("ServicePageListJsonKt")

package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import unnamed.ServiceListItem

fun ServicePageListJson.toDomainModel(): ServiceListItem {
    return ServiceListItem(
        adaptUserType = this.adaptUserType,
        brief = this.brief,
        cardList = this.cardList?.map { it.toDomainModel() },
        needLogin = this.needLogin,
        picIconSmallUrl = this.picIconSmallUrl,
        serviceId = this.serviceId,
        serviceKey = this.serviceKey,
        serviceName = this.serviceName
    )
}
