package com.hihonor.servicecardcenter.base.data

import unnamed.ji3
import unnamed.li3

/**
 * 公共模板响应结构
 */
@li3(generateAdapter = true)
data class ResponseTemplateNoSuccess<T>(
    @ji3(name = "data")
    val data: T?,
    @ji3(name = "cnMessage")
    val cnMessage: String,
    @ji3(name = "code")
    val code: String,
    @ji3(name = "success")
    val success: Boolean?
)
