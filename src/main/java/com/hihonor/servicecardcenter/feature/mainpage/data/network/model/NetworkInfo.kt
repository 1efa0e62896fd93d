package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 网络信息数据类
 *
 * 描述设备当前的网络连接状态
 */
@JsonClass(generateAdapter = true)
data class NetworkInfo(

    /**
     * 网络连接类型
     */
    @Json(name = "connectType") val connectType: String? = null,

    /**
     * 网络运营商名称
     */
    @Json(name = "carrier") val carrier: String? = null,

    /**
     * IPv4地址
     */
    @Json(name = "ipv4") val ipv4: String? = null,

    /**
     * IPv6地址
     */
    @Json(name = "ipv6") val ipv6: String? = null
)
