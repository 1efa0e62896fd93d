package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import java.io.Serializable
import unnamed.ji3
import unnamed.li3

/**
 * This stays Serializable only while every property type is serializable; all five are nullable
 * Strings.
 */
@li3(generateAdapter = true)
public data class CardShelfRecallAppInfo(
    @ji3(name = "appId") val appId: String? = null,
    @ji3(name = "appName") val appName: String? = null,
    @ji3(name = "appIconUrl") val appIconUrl: String? = null,
    @ji3(name = "appDisplayName") val appDisplayName: String? = null,
    @ji3(name = "packageName") val packageName: String? = null
) : Serializable
