package com.hihonor.express.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * A response wrapper that is generic in data. Its adapter needs exactly one type argument to
 * decode data.
 */
@li3(generateAdapter = true)
data class ResponseNewTemplate<T>(
    @ji3(name = "code") val code: String?,
    @ji3(name = "data") val data: T?,
    @ji3(name = "errorCode") val errorCode: String?,
    @ji3(name = "errorDesc") val errorDesc: String?
)
