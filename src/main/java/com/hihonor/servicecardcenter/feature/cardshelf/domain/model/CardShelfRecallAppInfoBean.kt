package com.hihonor.servicecardcenter.feature.cardshelf.domain.model

/**
 * Domain form of CardShelfRecallAppInfo: the app a card shelf entry recalls. Every field may be
 * null.
 */
data class CardShelfRecallAppInfoBean(
    val appId: String? = null,
    val appName: String? = null,
    val appIconUrl: String? = null,
    val appDisplayName: String? = null,
    val packageName: String? = null
)
