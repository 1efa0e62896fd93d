/*
 * Moshi adapter between a JSON object and SearchCardListJson, whose eight fields are all optional
 * strings handled by one shared string adapter. fromJson matches each key against the options
 * table by index, fills the matching local and skips unknown keys, then builds the object. toJson
 * writes the eight keys in a fixed order and rejects a null value.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

/**
 * GeneratedJsonAdapter for [SearchCardListJson].
 */
class SearchCardListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SearchCardListJson>() {

    /**
     * The index selectName returns is a position in this list, so reordering the list means
     * renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
     * All eight properties are String?, so this single adapter serves every key, not only
     * cardType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardType")

    override fun fromJson(reader: JsonReader): SearchCardListJson {
        reader.beginObject()
        var cardType: String? = null
        var cardSize: String? = null
        var pkgName: String? = null
        var className: String? = null
        var versionCode: String? = null
        var minVersion: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null

        while (reader.hasNext()) {
            // Keys missing from the input leave their local null, and a repeated key keeps its
            // last value; for example, cardSize "a" followed by "b" ends as "b".
            when (reader.selectName(options)) {
                0 -> cardType = nullableStringAdapter.fromJson(reader)
                1 -> cardSize = nullableStringAdapter.fromJson(reader)
                2 -> pkgName = nullableStringAdapter.fromJson(reader)
                3 -> className = nullableStringAdapter.fromJson(reader)
                4 -> versionCode = nullableStringAdapter.fromJson(reader)
                5 -> minVersion = nullableStringAdapter.fromJson(reader)
                6 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                7 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
                // No option matched and the name was not consumed, so both the name and its value
                // are skipped to keep the reader on the next key.
                ERROR_NAME_INDEX -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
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

    override fun toJson(writer: JsonWriter, value: SearchCardListJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nulls go through the same adapter, and whether a null key shows up in the output depends
        // on the writer's serializeNulls setting.
        writer.name("cardType")
        nullableStringAdapter.toJson(writer, value.cardType)
        writer.name("cardSize")
        nullableStringAdapter.toJson(writer, value.cardSize)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value.pkgName)
        writer.name("className")
        nullableStringAdapter.toJson(writer, value.className)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchCardListJson)"

    private companion object {
        /**
         * This is the value selectName returns for a key missing from options.
         */
        private const val ERROR_NAME_INDEX = -1
    }
}
