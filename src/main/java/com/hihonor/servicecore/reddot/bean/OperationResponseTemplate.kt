package com.hihonor.servicecore.reddot.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 统一的响应模版
 */
@JsonAdapterMarker(generateAdapter = true)
data class OperationResponseTemplate<T>(
    /**
     * 响应数据, 用于承载业务数据.
     */
    @JsonField(name = "data")
    val data: T,

    /**
     * 响应描述信息.
     */
    @JsonField(name = "cnMessage")
    val cnMessage: String?,

    /**
     * 响应码.
     */
    @JsonField(name = "code")
    val code: String?,

    /**
     * 是否成功.
     */
    @JsonField(name = "success")
    val success: Boolean?
)
