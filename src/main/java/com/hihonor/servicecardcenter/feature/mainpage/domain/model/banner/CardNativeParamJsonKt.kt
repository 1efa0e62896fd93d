/*
 * Copies serviceKey unchanged into the domain CardNativeParam.
 */
@file:JvmName("CardNativeParamJsonKt")

package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

fun CardNativeParamJson.toDomainModel(): CardNativeParam =
    CardNativeParam(
        serviceKey = serviceKey
    )
