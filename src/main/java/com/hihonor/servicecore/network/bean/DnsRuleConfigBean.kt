package com.hihonor.servicecore.network.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DNS规则配置数据Bean.
 *
 * @property defaultIpv4 默认IPv4地址列表
 * @property defaultIpv6 默认IPv6地址列表
 * @property invalidIp 无效IP列表
 */
@JsonClass(generateAdapter = true)
data class DnsRuleConfigBean(
    @Json(name = "default_ipv4")
    val defaultIpv4: List<String>?,
    @Json(name = "default_ipv6")
    val defaultIpv6: List<String>?,
    @Json(name = "invalid_ip")
    val invalidIp: List<String>?
)
