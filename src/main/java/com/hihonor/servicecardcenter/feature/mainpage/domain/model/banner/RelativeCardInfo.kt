/*
 * Domain form of a related card: optional base info and optional parameters.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

internal data class RelativeCardInfo(
    val cardBaseInfo: CardBaseInfo? = null,
    val cardParam: CardParam? = null,
)
