/*
 * Copies the single serviceKey into the domain CardNativeParam, keeping null as null.
 */
@file:JvmName("CardNativeParamJsonKt")

package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.CardNativeParam

fun CardNativeParamJson.toDomainModel(): CardNativeParam = CardNativeParam(
  serviceKey = this.serviceKey
)
