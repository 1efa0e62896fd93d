package com.hihonor.express.token.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * T comes from the adapter's single type argument; every field may be null.
 */
@li3(generateAdapter = true)
data class ResponseTemplate<T>(
    @ji3(name = "data")
    val data: T?,
    @ji3(name = "cnMessage")
    val cnMessage: String?,
    @ji3(name = "code")
    val code: String?,
    @ji3(name = "success")
    val success: Boolean?
)
