package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import unnamed.dn2
import unnamed.fm2
import unnamed.l21
import unnamed.rm3
import unnamed.tm2

class BelongAppInfoJsonAdapter(
    moshi: rm3
) : fm2<BelongAppInfo>() {
    /**
     * Indexes 0 to 3 in fromJson follow this order: id, appName, appIconUrl, packageName.
     */
    private val options: tm2.a = tm2.a.a("id", "appName",
        "appIconUrl", "packageName")

    /**
     * Shared by all four String? fields.
     */
    private val nullableStringAdapter: fm2<String?> =
        moshi.c(String::class.java, l21.a, "id")

    override fun toString(): String = "GeneratedJsonAdapter(BelongAppInfo)"

    override fun fromJson(reader: tm2): BelongAppInfo {
        // Missing keys leave these null, and a repeated key overwrites the earlier value.
        var id: String? = null
        var appName: String? = null
        var appIconUrl: String? = null
        var packageName: String?= null

        reader.b()
        while (reader.i()) {
            when (reader.I(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> appName = nullableStringAdapter.fromJson(reader)
                2 -> appIconUrl = nullableStringAdapter.fromJson(reader)
                3 -> packageName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.Q()
                    reader.S()
                }
            }
        }
        reader.e()
        return BelongAppInfo(
            id = id,
            appName = appName,
            appIconUrl = appIconUrl,
            packageName = packageName
        )
    }

    override fun toJson(writer: dn2, value: BelongAppInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written in the order of the options list, with null values
        // included.
        writer.b()
        writer.k("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.k("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.k("appIconUrl")
        nullableStringAdapter.toJson(writer, value.appIconUrl)
        writer.k("packageName")
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.i()
    }
}
