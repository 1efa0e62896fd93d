package com.hihonor.hosmananger.recall.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class PresentInfoForAppInfoJsonAdapter(moshi: os4) : ki3<PresentInfoForAppInfo>() {
    val options: wi3.a = wi3.a.a("appName")

    val stringAdapter: ki3<String> = moshi.c<String>(
        String::class.java,
        emptySet(), "appName"
    )

    override fun fromJson(reader: wi3): PresentInfoForAppInfo {
        reader.b()
        // Stays null when appName is absent; a repeated appName keeps the last value read.
        var appName: String? = null
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> appName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return PresentInfoForAppInfo(
            appName = appName
        )
    }

    override fun toJson(writer: gj3, value: PresentInfoForAppInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.b()
        // The name is written even when appName is null.
        writer.s("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.p()
    }

    /**
     * 43 is the length of "GeneratedJsonAdapter(PresentInfoForAppInfo)": 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PresentInfoForAppInfo").append(')')
    }
}
