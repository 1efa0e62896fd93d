/*
 * Domain holder for the native card's single nullable service key.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

data class CardNativeParam(
    val serviceKey: String? = null
)
