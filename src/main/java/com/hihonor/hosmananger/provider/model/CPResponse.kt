package com.hihonor.hosmananger.provider.model

import unnamed.ji3
import unnamed.li3

/**
 * 用于Provider链接返回的返回体
 * @property code Int
 * @property message String?
 * @property data T?
 */
@li3(generateAdapter = true)
data class CPResponse<T>(
    @ji3(name = "code")
    val code: Int,
    @ji3(name = "message")
    val message: String?,
    @ji3(name = "data")
    val data: T? = null,
)
