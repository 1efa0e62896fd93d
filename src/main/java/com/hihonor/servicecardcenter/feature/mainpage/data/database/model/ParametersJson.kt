/*
 * Holds the four optional string fields of a fast app's route parameters, read from JSON. It
 * exposes them unchanged through both IParameters and AppRouteInfo, so one parsed object serves
 * either interface.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.contract.fastapp.IParameters
import unnamed.AppRouteInfo

/**
 * 参数原始数据
 * 对应 JSON 字段： appId, type, path, key
 * 实现 AppRouteInfo 接口
 */
@JsonClass(generateAdapter = true)
data class ParametersJson(
    @field:Json(name = "appId") val appId: String?,
    @field:Json(name = "type") val type: String?,
    @field:Json(name = "path") val path: String?,
    @field:Json(name = "key") val key: String?
) : IParameters, AppRouteInfo {
    override fun appId(): String? = appId

    override fun key(): String? = key

    override fun path(): String? = path

    override fun type(): String? = type
}
