/*
 * Maps each nested JSON part to its domain model and leaves absent parts null instead of failing.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

internal fun RelativeCardInfoJson.toDomainModel(): RelativeCardInfo {
    return RelativeCardInfo(
        cardBaseInfo = cardBaseInfo?.toDomainModel(),
        cardParam = cardParam?.toDomainModel()
    )
}
