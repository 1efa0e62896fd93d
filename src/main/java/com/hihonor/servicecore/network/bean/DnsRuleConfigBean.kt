package com.hihonor.servicecore.network.bean

import unnamed.ji3
import unnamed.li3

/**
 * DNS规则配置数据Bean.
 *
 * @property defaultIpv4 默认IPv4地址列表
 * @property defaultIpv6 默认IPv6地址列表
 * @property invalidIp 无效IP列表
 */
@li3(generateAdapter = true)
data class DnsRuleConfigBean(
    @ji3(name = "default_ipv4")
    val defaultIpv4: List<String>?,
    @ji3(name = "default_ipv6")
    val defaultIpv6: List<String>?,
    @ji3(name = "invalid_ip")
    val invalidIp: List<String>?
)
