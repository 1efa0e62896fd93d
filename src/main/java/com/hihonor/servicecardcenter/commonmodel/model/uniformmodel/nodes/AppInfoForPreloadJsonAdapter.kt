package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class AppInfoForPreloadJsonAdapter(moshi: os4) : ki3<AppInfoForPreload>() {
    /**
     * Positions here are the branch numbers in fromJson; deepLinkAfterRecall is 2.
     */
    private val options: wi3.a = wi3.a.a(
        "appPkgName",
        "landingPageUrl",
        "deepLinkAfterRecall",
    )
    /**
     * Shared by appPkgName and landingPageUrl.
     */
    private val nullableStringAdapter: ki3<String?> =
        moshi.c(String::class.java, emptySet(), "appPkgName")
    /**
     * The nested object is read and written through its own adapter, fetched once at construction.
     */
    private val nullableDeepLinkAfterRecallAdapter: ki3<DeepLinkAfterRecall?> =
        moshi.c(
            DeepLinkAfterRecall::class.java,
            emptySet(),
            "deepLinkAfterRecall",
        )

    override fun fromJson(reader: wi3): AppInfoForPreload {
        reader.b()
        var appPkgName: String? = null
        var landingPageUrl: String? = null
        // Null unless the key appears; a repeated key keeps the last value.
        var deepLinkAfterRecall: DeepLinkAfterRecall? = null
        while (reader.p()) {
            when (reader.R(options)) {
                // Unknown name: skip the name and its value.
                -1 -> {
                    reader.U()
                    reader.V()
                }
                0 -> appPkgName = nullableStringAdapter.fromJson(reader)
                1 -> landingPageUrl = nullableStringAdapter.fromJson(reader)
                2 -> deepLinkAfterRecall = nullableDeepLinkAfterRecallAdapter.fromJson(reader)
            }
        }
        reader.k()
        return AppInfoForPreload(
            appPkgName = appPkgName,
            landingPageUrl = landingPageUrl,
            deepLinkAfterRecall = deepLinkAfterRecall,
        )
    }

    override fun toJson(writer: gj3, value_: AppInfoForPreload?) {
        // Rejects null input; wrap the adapter for nullable values, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all three keys on every call, in options order.
        writer.b()
        writer.s("appPkgName")
        nullableStringAdapter.toJson(writer, value_.appPkgName)
        writer.s("landingPageUrl")
        nullableStringAdapter.toJson(writer, value_.landingPageUrl)
        writer.s("deepLinkAfterRecall")
        nullableDeepLinkAfterRecallAdapter.toJson(writer, value_.deepLinkAfterRecall)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppInfoForPreload)"
}
