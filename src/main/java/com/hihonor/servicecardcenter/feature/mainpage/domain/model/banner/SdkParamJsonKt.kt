/*
 * Maps the JSON model to the SdkParam domain model, converting nested parameters only when
 * present.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

internal fun SdkParamJson.toDomainModel()= SdkParam(
    parameters = parameters?.toDomainModel(),
    pkgName = pkgName,
    minVersionCode = minVersionCode
)
