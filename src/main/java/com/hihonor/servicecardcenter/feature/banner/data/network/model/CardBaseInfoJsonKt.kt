/*
 * Copies every CardBaseInfoJson field, unchanged, into the mainpage banner CardBaseInfo, which is
 * imported under the alias BannerCardBaseInfo.
 */
@file:JvmName("CardBaseInfoJsonKt")

package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.CardBaseInfo as BannerCardBaseInfo

fun CardBaseInfoJson.toDomainModel(): BannerCardBaseInfo =
    BannerCardBaseInfo(
        cardId = cardId,
        cardUid = cardUid,
        cardSize = cardSize,
        serviceId = serviceId,
        pState = pState,
        previewType = previewType,
    )
