package com.hihonor.hosmananger.scenebiz.bean

import com.hihonor.hosmananger.recall.data.bean.AccessInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 资源请求实体
 */
@JsonClass(generateAdapter = true)
data class RequestSceneBizResourceEntity(
    @Json(name = "accessInfo")
    var accessInfo: AccessInfo? = null,

    @Json(name = "deviceInfo")
    var deviceInfo: SceneBizDeviceInfo? = null,

    /**
     * 参数信息
     */
    @Json(name = "paramInfo")
    var paramInfo: Any? = null,

    /**
     * 代码
     */
    @Json(name = "bizCode")
    var bizCode: String? = null,

    /**
     * api版本
     */
    @Json(name = "apiVersion")
    var apiVersion: String? = null,
    /**
     * 路径参数
     */
    @Json(name = "pathParam")
    var pathParam: String? = null,

    /**
     * 查询参数
     */
    @Json(name = "queryParam")
    var queryParam: String? = null
) {

}
