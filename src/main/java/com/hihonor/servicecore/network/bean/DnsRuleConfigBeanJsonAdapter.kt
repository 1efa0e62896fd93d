/*
 * Reads and writes DnsRuleConfigBean as a JSON object with three optional string-list fields,
 * delegating each list to one shared Moshi list adapter.
 */
package com.hihonor.servicecore.network.bean

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

/**
 * DnsRuleConfigBean的Json适配器.
 */
class DnsRuleConfigBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DnsRuleConfigBean>() {
    /**
     * The order here defines the indices 0, 1 and 2 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default_ipv4", "default_ipv6", "invalid_ip")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "defaultIpv4")

    /**
     * Fields absent from the JSON stay null, a repeated key keeps its last value, and names not in
     * options are skipped along with their values.
     */
    override fun fromJson(reader: JsonReader): DnsRuleConfigBean {
        reader.beginObject()
        var defaultIpv4: List<String>? = null
        var defaultIpv6: List<String>? = null
        var invalidIp: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
                    // An unknown key, e.g. "ttl", makes selectName return -1 and is dropped, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DnsRuleConfigBean(
            defaultIpv4 = defaultIpv4,
            defaultIpv6 = defaultIpv6,
            invalidIp = invalidIp
        )
    }

    /**
     * Always writes all three keys, handing null lists to the list adapter as they are; a null
     * bean itself is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: DnsRuleConfigBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default_ipv4")
        nullableListOfStringAdapter.toJson(writer, value_.defaultIpv4)
        writer.name("default_ipv6")
        nullableListOfStringAdapter.toJson(writer, value_.defaultIpv6)
        writer.name("invalid_ip")
        nullableListOfStringAdapter.toJson(writer, value_.invalidIp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DnsRuleConfigBean)"
}
