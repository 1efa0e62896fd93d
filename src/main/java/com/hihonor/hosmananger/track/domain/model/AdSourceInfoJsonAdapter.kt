package com.hihonor.hosmananger.track.domain.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

@Suppress("ALL")
internal class AdSourceInfoJsonAdapter(moshi: os4) : ki3<AdSourceInfo>() {
    private val options: wi3.a =
        wi3.a.a("uniqueId", "boothId", "businessInfo")

    /**
     * One String adapter serves all three fields, since each is String?.
     */
    private val stringAdapter: ki3<String?> =
        moshi.c(String::class.java, emptySet(), "uniqueId")

    /**
     * Capacity 34 fits "GeneratedJsonAdapter(AdSourceInfo)": 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AdSourceInfo").append(')')
    }

    override fun fromJson(reader: wi3): AdSourceInfo {

        reader.b()
        var uniqueId: String? = null
        var boothId: String? = null
        var businessInfo: String? = null
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> uniqueId = stringAdapter.fromJson(reader)
                1 -> boothId = stringAdapter.fromJson(reader)
                2 -> businessInfo = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // With no defaults, a missing key leaves null and the plain constructor is always used, so
        // no presence mask is kept.
        return AdSourceInfo(
            uniqueId = uniqueId,
            boothId = boothId,
            businessInfo = businessInfo,
        )
    }

    override fun toJson(writer: gj3, value_: AdSourceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, and each field goes to the adapter even
        // when null.
        writer.b()
        writer.s("uniqueId")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.s("boothId")
        stringAdapter.toJson(writer, value_.boothId)
        writer.s("businessInfo")
        stringAdapter.toJson(writer, value_.businessInfo)
        writer.p()
    }
}
