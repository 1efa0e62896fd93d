/*
 * Copies all five widget fields unchanged into the domain CardWidgetParam. The strings are neither
 * parsed nor checked, so nulls pass straight through.
 */
@file:JvmName("CardWidgetParamJsonKt")

package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.CardWidgetParam

fun CardWidgetParamJson.toDomainModel(): CardWidgetParam = CardWidgetParam(
  showPackageName = this.showPackageName,
  showClassName = this.showClassName,
  minVersion = this.minVersion,
  versionCode = this.versionCode,
  minAndroidApiLevel = this.minAndroidApiLevel
)
