package com.hihonor.servicecardcenter.base.data

import unnamed.ji3
import unnamed.li3

/**
 * Every property is nullable, so a missing key just leaves it null.
 */
@li3(generateAdapter = true)
data class ResponseNewTemplate<T>(
    @ji3(name = "code")
    val code: String?,
    @ji3(name = "data")
    val data: T?,
    @ji3(name = "errorCode")
    val errorCode: String?,
    @ji3(name = "errorDesc")
    val errorDesc: String?
)
