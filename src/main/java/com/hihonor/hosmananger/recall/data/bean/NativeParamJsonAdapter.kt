package com.hihonor.hosmananger.recall.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class NativeParamJsonAdapter(moshi: os4) : ki3<NativeParam>() {
    /**
     * Index 0 of these names selects the serviceKey branch in fromJson, so a new name needs a
     * matching branch.
     */
    val options: wi3.a = wi3.a.a("serviceKey")

    val stringAdapter: ki3<String> = moshi.c<String>(
        String::class.java,
        emptySet(), "serviceKey"
    )

    override fun fromJson(reader: wi3): NativeParam {
        reader.b()
        // Stays null when the name is absent; a repeated name keeps the last value read.
        var serviceKey: String? = null
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> serviceKey = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return NativeParam(
            serviceKey = serviceKey
        )
    }

    override fun toJson(writer: gj3, value: NativeParam?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.b()
        writer.s("serviceKey")
        stringAdapter.toJson(writer, value.serviceKey)
        writer.p()
    }

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(NativeParam)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NativeParam").append(')')
    }
}
