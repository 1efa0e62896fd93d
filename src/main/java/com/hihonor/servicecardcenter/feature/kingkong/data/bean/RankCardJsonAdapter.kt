/*
 * Converts RankCard to and from JSON objects with Moshi, one field at a time. fromJson starts
 * every field at null and matches each key by its index in a fixed name table. It fills the
 * matching local, skips unknown keys and builds the card once the object ends. toJson writes the
 * same twenty names in the same order, so sourceCardId survives a round trip even though equality
 * ignores it. Both delegate adapters are resolved once from Moshi at construction and shared by
 * every call.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.bean

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

/**
 * GeneratedJsonAdapter for [RankCard].
 */
class RankCardJsonAdapter(moshi: Moshi) : JsonAdapter<RankCard>() {
    /**
     * Each name's position is the index that selectName returns, so the when branches in fromJson
     * depend on this order. Inserting or reordering a name without renumbering those branches
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
     * Built from the List<String> parameterized type so that Moshi supplies its collection adapter
     * for adaptDevices; emptySet means no qualifier annotations apply.
     */
    private val nullableListOfNullableStringAdapter:
            JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "adaptDevices"
        )

    /**
     * This one adapter serves all nineteen String fields, not only appIconUrl, because they share
     * the same type and have no qualifiers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "appIconUrl"
        )

    /**
     * Key order in the input does not matter. A repeated key lets the later value overwrite the
     * earlier one, and a key that never appears leaves its field null.
     */
    override fun fromJson(reader: JsonReader): RankCard {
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
        // If the next token is not the start of an object, beginObject throws, so arrays or
        // scalars never reach the loop.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index of the matched entry in options, or -1 for a name it
            // does not know.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, nested objects included, so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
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
                16 -> sourceCardId = nullableStringAdapter.fromJson(reader)
                17 -> type = nullableStringAdapter.fromJson(reader)
                18 -> versionCode = nullableStringAdapter.fromJson(reader)
                19 -> brief = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace and leaves the reader just past this object for
        // whatever adapter encloses it.
        reader.endObject()

        // Named arguments tie each local to its parameter, so the constructor's parameter order
        // cannot swap fields.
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
     * Writes one object with all twenty names in declaration order; how null field values appear
     * is left to the writer's own settings.
     */
    override fun toJson(writer: JsonWriter, value: RankCard?) {
        // A null card is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adaptDevices")
        nullableListOfNullableStringAdapter.toJson(writer, value.adaptDevices)
        writer.name("appIconUrl")
        nullableStringAdapter.toJson(writer, value.appIconUrl)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.name("cardName")
        nullableStringAdapter.toJson(writer, value.cardName)
        writer.name("contentProviderName")
        nullableStringAdapter.toJson(writer, value.contentProviderName)
        writer.name("isDefault")
        nullableStringAdapter.toJson(writer, value.isDefault)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.name("previewType")
        nullableStringAdapter.toJson(writer, value.previewType)
        writer.name("showClassName")
        nullableStringAdapter.toJson(writer, value.showClassName)
        writer.name("showImgUrl")
        nullableStringAdapter.toJson(writer, value.showImgUrl)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)
        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, value.showUrl)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.name("sourceCardId")
        nullableStringAdapter.toJson(writer, value.sourceCardId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value.brief)
        writer.endObject()
    }

    /**
     * Labels the adapter when it is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RankCard)"
}
