/*
 * Maps the network BindServiceJson to the domain BannerBindService, copying each field unchanged.
 */
@file:JvmName("BindServiceJsonKt")

package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerBindService

fun BindServiceJson.toDomainModel(): BannerBindService =
    BannerBindService(
        serviceId = serviceId,
        serviceName = serviceName,
        brief = brief,
        needLogin = needLogin,
        serviceKey = serviceKey,
        adaptUserType = adaptUserType,
        picIconSmallUrl = picIconSmallUrl,
        cardList = cardList?.map { it.toDomainModel() },
    )
