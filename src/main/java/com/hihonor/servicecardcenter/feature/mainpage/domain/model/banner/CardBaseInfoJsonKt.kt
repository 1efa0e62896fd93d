/*
 * Copies the six string fields of the JSON model unchanged into the domain CardBaseInfo.
 */
@file:JvmName("CardBaseInfoJsonKt")

package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

fun CardBaseInfoJson.toDomainModel(): CardBaseInfo =
    CardBaseInfo(
        cardId = cardId,
        cardUid = cardUid,
        cardSize = cardSize,
        serviceId = serviceId,
        pState = pState,
        previewType = previewType
    )
