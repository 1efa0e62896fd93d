package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * 网络信息数据类
 *
 * 描述设备当前的网络连接状态
 */
@li3(generateAdapter = true)
data class NetworkInfo(

    /**
     * 网络连接类型
     */
    @ji3(name = "connectType") val connectType: String? = null,

    /**
     * 网络运营商名称
     */
    @ji3(name = "carrier") val carrier: String? = null,

    /**
     * IPv4地址
     */
    @ji3(name = "ipv4") val ipv4: String? = null,

    /**
     * IPv6地址
     */
    @ji3(name = "ipv6") val ipv6: String? = null
)
