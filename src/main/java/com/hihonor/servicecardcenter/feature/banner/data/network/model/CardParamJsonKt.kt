@file:JvmName("CardParamJsonKt")

package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.CardParam as CardParam2

/**
 * Each nested param is converted only when present; cardType is copied as is.
 */
fun CardParamJson.toDomainModel(): CardParam2 = CardParam2(
  cardType = this.cardType,
  jsParam = this.jsParam?.toDomainModel(),
  widgetParam = this.widgetParam?.toDomainModel(),
  nativeParam = this.nativeParam?.toDomainModel()
)
