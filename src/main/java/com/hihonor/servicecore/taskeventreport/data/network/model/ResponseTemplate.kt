package com.hihonor.servicecore.taskeventreport.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * 接口模版
 */
@li3(generateAdapter = true)
data class ResponseTemplate<T>(
    /**
     * 业务数据
     */
    @ji3(name = "data")
    val data : T,
    /**
     * 中文消息
     */
    @ji3(name = "cnMessage")
    val cnMessage: String?,
    /**
     * 错误码
     */
    @ji3(name = "code")
    val code: String?,
    /**
     * 是否成功
     */
    @ji3(name = "success")
    val success: Boolean?,
)
