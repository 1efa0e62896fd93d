package com.hihonor.express.token.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * No defaults: every field is nullable, and a missing one reads as null.
 */
@li3(generateAdapter = true)
data class DeviceTokenResponse(
    @ji3(name = "deviceToken")
    val deviceToken: String?,
    @ji3(name = "signKey")
    val signKey: String?,
    @ji3(name = "level")
    val level: String?
)
