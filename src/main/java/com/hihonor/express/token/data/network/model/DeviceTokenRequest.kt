package com.hihonor.express.token.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Both fields default to null, so either may be missing when read.
 */
@li3(generateAdapter = true)
data class DeviceTokenRequest(
    @ji3(name = "cerChain")
    val cerChain: String? = null,
    @ji3(name = "errorMsg")
    val errorMsg: String? = null
)
