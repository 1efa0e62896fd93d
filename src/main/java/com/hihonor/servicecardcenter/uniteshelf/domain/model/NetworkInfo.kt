/*
 * Holds optional network connection details, each a nullable String defaulting to null and mapped
 * by the generated Moshi adapter to a JSON key of the same name.
 */
package com.hihonor.servicecardcenter.uniteshelf.domain.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NetworkInfo(
    /** 连接类型 */
    @param:Json(name = "connectType")
    val connectType: String? = null,
    /** 运营商 */
    @param:Json(name = "carrier")
    val carrier: String? = null,
    /** ipv4地址 */
    @param:Json(name = "ipv4")
    val ipv4: String? = null,
    /** ipv6地址 */
    @param:Json(name = "ipv6")
    val ipv6: String? = null,
)
