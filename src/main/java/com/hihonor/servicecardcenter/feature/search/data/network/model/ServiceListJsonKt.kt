@file:JvmName("ServiceListJsonKt")

package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.BoothServiceItem

/**
 * A null skipUrls or categoryInfos stays null rather than becoming an empty list.
 */
fun ServiceListJson.toDomainModel(): BoothServiceItem =
    BoothServiceItem(
        id = this.id,
        picIconSmallUrl = this.picIconSmallUrl,
        serviceId = this.serviceId,
        serviceName = this.serviceName,
        weight = this.weight,
        clientId = this.clientId,
        cornerMarkUrl = this.cornerMarkUrl,
        brandName = this.brandName,
        pState = this.pState,
        machineCodes = this.machineCodes,
        skipUrls = this.skipUrls?.map { it.toDomainModel() },
        categoryInfos = this.categoryInfos?.map { it.toDomainModel() },
    )
