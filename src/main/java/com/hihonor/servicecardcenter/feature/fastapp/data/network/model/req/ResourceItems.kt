package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 资源信息
 * @param resourceId 资源id
 * @param algoTraceId 算法采集字段
 * @param algoId 算法采集字段
 * @param algoGroupId 算法采集字段
 */
@JsonClass(generateAdapter = true)
public data class ResourceItems(
    /**资源id*/
    @Json(name = "resourceId") val resourceId: String? = null,
    /**算法采集字段*/
    @Json(name = "algoTraceId") val algoTraceId: String? = null,
    /**算法采集字段*/
    @Json(name = "algoId") val algoId: String? = null,
    /**算法采集字段*/
    @Json(name = "algoGroupId") val algoGroupId: String? = null,
)
