package com.hihonor.express.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * pushToken defaults to null, so a request built without arguments carries no token.
 */
@li3(generateAdapter = true)
data class PushRequest(
    @ji3(name = "pushToken") val pushToken: String? = null
)
