/*
 * Plain holder of a card's ids, size, service ids, state and preview type; every field defaults to
 * null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

data class CardBaseInfo(
    val cardId: String? = null,
    val cardUid: String? = null,
    val cardSize: String? = null,
    val serviceId: String? = null,
    val serviceUid: String? = null,
    val pState: String? = null,
    val previewType: String? = null,
)
