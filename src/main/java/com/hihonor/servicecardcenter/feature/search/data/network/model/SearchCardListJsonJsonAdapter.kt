package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.dn2
import unnamed.fm2
import unnamed.rm3
import unnamed.tm2

/**
 * GeneratedJsonAdapter for [SearchCardListJson].
 */
class SearchCardListJsonJsonAdapter(moshi: rm3) : fm2<SearchCardListJson>() {

    /**
     * Index order here must match the when branches in fromJson. For example, "pkgName" is index
     * 2, so moving it would send its value to another field.
     */
    private val options: tm2.a = tm2.a.a(
        "cardType",
        "cardSize",
        "pkgName",
        "className",
        "versionCode",
        "minVersion",
        "minAndroidApiLevel",
        "minPlatformVersion"
    )

    /**
     * A single nullable String adapter is shared by all eight fields; "cardType" only labels it.
     */
    private val nullableStringAdapter: fm2<String?> =
        moshi.c(String::class.java, emptySet(), "cardType")

    override fun fromJson(reader: tm2): SearchCardListJson {
        reader.b()
        var cardType: String? = null
        var cardSize: String? = null
        var pkgName: String? = null
        var className: String? = null
        var versionCode: String? = null
        var minVersion: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null

        // Fields whose keys never appear stay null, and a duplicated key keeps the last value
        // read.
        while (reader.i()) {
            when (reader.I(options)) {
                0 -> cardType = nullableStringAdapter.fromJson(reader)
                1 -> cardSize = nullableStringAdapter.fromJson(reader)
                2 -> pkgName = nullableStringAdapter.fromJson(reader)
                3 -> className = nullableStringAdapter.fromJson(reader)
                4 -> versionCode = nullableStringAdapter.fromJson(reader)
                5 -> minVersion = nullableStringAdapter.fromJson(reader)
                6 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                7 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
                ERROR_NAME_INDEX -> {
                    // Names outside options are consumed and dropped, so extra server fields do
                    // not break parsing.
                    reader.Q()
                    reader.S()
                }
            }
        }
        reader.e()
        return SearchCardListJson(
            cardType = cardType,
            cardSize = cardSize,
            pkgName = pkgName,
            className = className,
            versionCode = versionCode,
            minVersion = minVersion,
            minAndroidApiLevel = minAndroidApiLevel,
            minPlatformVersion = minPlatformVersion
        )
    }

    override fun toJson(writer: dn2, value: SearchCardListJson?) {
        // A null value throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, in the same order as options.
        writer.b()
        writer.k("cardType")
        nullableStringAdapter.toJson(writer, value.cardType)
        writer.k("cardSize")
        nullableStringAdapter.toJson(writer, value.cardSize)
        writer.k("pkgName")
        nullableStringAdapter.toJson(writer, value.pkgName)
        writer.k("className")
        nullableStringAdapter.toJson(writer, value.className)
        writer.k("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.k("minVersion")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.k("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.k("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.i()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchCardListJson)"

    private companion object {
        /**
         * Index reported for a name that is not in options.
         */
        private const val ERROR_NAME_INDEX = -1
    }
}
