package com.hihonor.express.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * success is Boolean?, so a missing or null flag stays distinct from false.
 */
@li3(generateAdapter = true)
data class ResponseTemplate<T>(
    @ji3(name = "data") val data: T?,
    @ji3(name = "cnMessage") val cnMessage: String?,
    @ji3(name = "code") val code: String?,
    @ji3(name = "success") val success: Boolean?
)
