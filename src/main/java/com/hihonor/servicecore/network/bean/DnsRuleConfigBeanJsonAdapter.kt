package com.hihonor.servicecore.network.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

/**
 * DnsRuleConfigBean的Json适配器.
 */
class DnsRuleConfigBeanJsonAdapter(
    moshi: os4
) : ki3<DnsRuleConfigBean>() {
    /**
     * reader.R returns indexes 0, 1 and 2 in this name order. Reordering these names breaks the
     * mapping in the when below.
     */
    private val options: wi3.a = wi3.a.a("default_ipv4", "default_ipv6", "invalid_ip")

    /**
     * One shared adapter serves all three fields, and each field may be null.
     */
    private val nullableListOfStringAdapter: ki3<List<String>?> = moshi.c(pr7.e(MutableList::class.java, String::class.java), emptySet(), "defaultIpv4")

    override fun fromJson(reader: wi3): DnsRuleConfigBean {
        reader.b()
        var defaultIpv4: List<String>? = null
        var defaultIpv6: List<String>? = null
        var invalidIp: List<String>? = null
        // Keys missing from the JSON leave their field null. If a key is repeated, its last value
        // wins.
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    defaultIpv4 = nullableListOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    defaultIpv6 = nullableListOfStringAdapter.fromJson(reader)
                }
                2 -> {
                    invalidIp = nullableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return DnsRuleConfigBean(
            defaultIpv4 = defaultIpv4,
            defaultIpv6 = defaultIpv6,
            invalidIp = invalidIp
        )
    }

    /**
     * Passing a null bean throws. List fields that are null are still written under their keys.
     */
    override fun toJson(writer: gj3, value_: DnsRuleConfigBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("default_ipv4")
        nullableListOfStringAdapter.toJson(writer, value_.defaultIpv4)
        writer.s("default_ipv6")
        nullableListOfStringAdapter.toJson(writer, value_.defaultIpv6)
        writer.s("invalid_ip")
        nullableListOfStringAdapter.toJson(writer, value_.invalidIp)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DnsRuleConfigBean)"
}
