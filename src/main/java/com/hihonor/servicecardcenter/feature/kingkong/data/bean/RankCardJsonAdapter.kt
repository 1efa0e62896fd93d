package com.hihonor.servicecardcenter.feature.kingkong.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

/**
 * GeneratedJsonAdapter for [RankCard].
 */
class RankCardJsonAdapter(moshi: os4) : ki3<RankCard>() {
    /**
     * The position of each name here is the index matched in fromJson, 0 for adaptDevices through
     * 19 for brief. Reordering or inserting a name without renumbering the when branches assigns
     * values to the wrong fields.
     */
    private val options: wi3.a =
        wi3.a.a(
            "adaptDevices",
            "appIconUrl",
            "appName",
            "cardId",
            "cardName",
            "contentProviderName",
            "isDefault",
            "minAndroidApiLevel",
            "minPlatformVersion",
            "minVersion",
            "previewType",
            "showClassName",
            "showImgUrl",
            "showPackageName",
            "showUrl",
            "size",
            "sourceCardId",
            "type",
            "versionCode",
            "brief"
        )

    /**
     * Both the list and its elements are nullable, so a null entry inside adaptDevices is kept as
     * null.
     */
    private val nullableListOfNullableStringAdapter:
            ki3<List<String?>?> =
        moshi.c(
            pr7.e(List::class.java, String::class.java),
            emptySet(), "adaptDevices"
        )

    /**
     * This one String adapter instance is shared by all nineteen string fields.
     */
    private val nullableStringAdapter: ki3<String?> =
        moshi.c(
            String::class.java, emptySet(),
            "appIconUrl"
        )

    override fun fromJson(reader: wi3): RankCard {
        // Every field starts as null, so a key missing from the input leaves that property null
        // instead of failing.
        var adaptDevices: List<String?>? = null
        var appIconUrl: String? = null
        var appName: String? = null
        var cardId: String? = null
        var cardName: String? = null
        var contentProviderName: String? = null
        var isDefault: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        var minVersion: String? = null
        var previewType: String? = null
        var showClassName: String? = null
        var showImgUrl: String? = null
        var showPackageName: String? = null
        var showUrl: String? = null
        var size: String? = null
        var sourceCardId: String? = null
        var type: String? = null
        var versionCode: String? = null
        var brief: String? = null
        reader.b()

        while (reader.p()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.R(options)) {
                -1 -> {
                    // Index -1 covers any name not listed in options. No property is assigned for
                    // it, and reading continues with the next key.
                    reader.U()
                    reader.V()
                }

                0 -> adaptDevices = nullableListOfNullableStringAdapter.fromJson(reader)
                1 -> appIconUrl = nullableStringAdapter.fromJson(reader)
                2 -> appName = nullableStringAdapter.fromJson(reader)
                3 -> cardId = nullableStringAdapter.fromJson(reader)
                4 -> cardName = nullableStringAdapter.fromJson(reader)
                5 -> contentProviderName = nullableStringAdapter.fromJson(reader)
                6 -> isDefault = nullableStringAdapter.fromJson(reader)
                7 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                8 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
                9 -> minVersion = nullableStringAdapter.fromJson(reader)
                10 -> previewType = nullableStringAdapter.fromJson(reader)
                11 -> showClassName = nullableStringAdapter.fromJson(reader)
                12 -> showImgUrl = nullableStringAdapter.fromJson(reader)
                13 -> showPackageName = nullableStringAdapter.fromJson(reader)
                14 -> showUrl = nullableStringAdapter.fromJson(reader)
                15 -> size = nullableStringAdapter.fromJson(reader)
                // sourceCardId is read and kept even though equals and hashCode ignore it.
                16 -> sourceCardId = nullableStringAdapter.fromJson(reader)
                17 -> type = nullableStringAdapter.fromJson(reader)
                18 -> versionCode = nullableStringAdapter.fromJson(reader)
                19 -> brief = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.k()

        // Construction never fails on absent data, because every constructor parameter is
        // nullable.
        return RankCard(
            adaptDevices = adaptDevices,
            appIconUrl = appIconUrl,
            appName = appName,
            cardId = cardId,
            cardName = cardName,
            contentProviderName = contentProviderName,
            isDefault = isDefault,
            minAndroidApiLevel = minAndroidApiLevel,
            minPlatformVersion = minPlatformVersion,
            minVersion = minVersion,
            previewType = previewType,
            showClassName = showClassName,
            showImgUrl = showImgUrl,
            showPackageName = showPackageName,
            showUrl = showUrl,
            size = size,
            sourceCardId = sourceCardId,
            type = type,
            versionCode = versionCode,
            brief = brief
        )
    }

    /**
     * Writes all twenty keys in the same order as options, including sourceCardId and keys whose
     * values are null.
     */
    override fun toJson(writer: gj3, value: RankCard?) {
        if (value == null) {
            // A null card is rejected here instead of being written, so callers needing nullable
            // output must wrap this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("adaptDevices")
        nullableListOfNullableStringAdapter.toJson(writer, value.adaptDevices)
        writer.s("appIconUrl")
        nullableStringAdapter.toJson(writer, value.appIconUrl)
        writer.s("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.s("cardId")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.s("cardName")
        nullableStringAdapter.toJson(writer, value.cardName)
        writer.s("contentProviderName")
        nullableStringAdapter.toJson(writer, value.contentProviderName)
        writer.s("isDefault")
        nullableStringAdapter.toJson(writer, value.isDefault)
        writer.s("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.s("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.s("minVersion")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.s("previewType")
        nullableStringAdapter.toJson(writer, value.previewType)
        writer.s("showClassName")
        nullableStringAdapter.toJson(writer, value.showClassName)
        writer.s("showImgUrl")
        nullableStringAdapter.toJson(writer, value.showImgUrl)
        writer.s("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)
        writer.s("showUrl")
        nullableStringAdapter.toJson(writer, value.showUrl)
        writer.s("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.s("sourceCardId")
        nullableStringAdapter.toJson(writer, value.sourceCardId)
        writer.s("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.s("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.s("brief")
        nullableStringAdapter.toJson(writer, value.brief)
        writer.p()
    }

    /**
     * Fixed label naming the target type. It does not depend on the card being processed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RankCard)"
}
