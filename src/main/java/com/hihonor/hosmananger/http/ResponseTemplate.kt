package com.hihonor.hosmananger.http

import unnamed.ji3
import unnamed.li3

/**
 * Every field may be absent in JSON, and data then arrives null despite type T.
 */
@li3(generateAdapter = true)
data class ResponseTemplate<T>(
    @ji3(name = "data")
    val data: T,
    @ji3(name = "cnMessage")
    val cnMessage: String?,
    @ji3(name = "code")
    val code: String?,
    @ji3(name = "success")
    val success: Boolean?
)
