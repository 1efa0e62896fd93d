@file:JvmName("BannerGroupJsonKt")

package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerGroup

fun BannerGroupJson.toDomainModel(): BannerGroup {
    val type = this.type
    val appName = this.appName
    val appIconUrl = this.appIconUrl
    val cardNum = this.cardNum
    val showPackageName = this.showPackageName
    val serviceList = this.serviceList
    // A null serviceList stays null instead of becoming an empty list, and an empty list maps to
    // an empty list.
    val bannerBindService = serviceList?.map {
        it.toDomainModel()
    }
    return BannerGroup(type, appName, appIconUrl, cardNum, showPackageName, bannerBindService)
}
