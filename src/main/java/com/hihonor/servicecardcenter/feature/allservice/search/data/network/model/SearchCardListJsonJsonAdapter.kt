/*
 * Converts between JSON objects and SearchCardListJson with Moshi, treating all eight properties
 * as required non-null strings. fromJson skips unknown keys, throws as soon as a known key holds
 * null, and after the object ends throws again for any key that never appeared, so only a fully
 * populated object reaches the constructor. toJson writes the eight keys in a fixed order through
 * one shared String adapter.
 */
package com.hihonor.servicecardcenter.feature.allservice.search.data.network.model

import java.util.Objects
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchCardListJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchCardListJson>() {
    /**
     * Index order here must match the when branches in fromJson: cardType is 0 through
     * minPlatformVersion at 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardType", "cardSize",
        "pkgName", "className", "versionCode", "minVersion", "minAndroidApiLevel",
        "minPlatformVersion")

    /**
     * Typed non-null, yet Moshi's String adapter returns null for a JSON null, which the ?: checks
     * in fromJson turn into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "cardType")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SearchCardListJson")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SearchCardListJson {
        reader.beginObject()
        // A null local means the key has not been seen yet; explicit JSON nulls are caught
        // separately when read.
        var cardType: String? = null
        var cardSize: String? = null
        var pkgName: String? = null
        var className: String? = null
        var versionCode: String? = null
        var minVersion: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with a JsonDataException from Util.unexpectedNull
                // naming the property, before any later key is read.
                0 -> cardType = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("cardType", "cardType", reader)
                1 -> cardSize = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("cardSize", "cardSize", reader)
                2 -> pkgName = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("pkgName", "pkgName", reader)
                3 -> className = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("className", "className", reader)
                // Moshi reads a JSON number as a string too, so a versionCode of 12 is kept as
                // "12".
                4 -> versionCode = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("versionCode", "versionCode", reader)
                5 -> minVersion = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("minVersion", "minVersion", reader)
                6 -> minAndroidApiLevel = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("minAndroidApiLevel", "minAndroidApiLevel", reader)
                7 -> minPlatformVersion = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("minPlatformVersion", "minPlatformVersion", reader)
            }
        }
        reader.endObject()
        // Absent keys are caught here, after endObject; e.g. an object with only cardType and
        // cardSize throws missingProperty for pkgName, the first missing argument evaluated.
        return SearchCardListJson(cardType=cardType ?:
        throw Util.missingProperty("cardType", "cardType", reader),
            cardSize = cardSize ?: throw Util.missingProperty("cardSize", "cardSize", reader),
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "pkgName", reader),
            className = className ?: throw Util.missingProperty("className", "className", reader),
            versionCode = versionCode ?: throw Util.missingProperty("versionCode",
                "versionCode", reader),
            minVersion = minVersion ?: throw Util.missingProperty("minVersion", "minVersion", reader),
            minAndroidApiLevel = minAndroidApiLevel ?: throw Util.missingProperty("minAndroidApiLevel",
                "minAndroidApiLevel", reader),
            minPlatformVersion = minPlatformVersion ?: throw Util.missingProperty("minPlatformVersion",
                "minPlatformVersion", reader))
    }

    override fun toJson(writer: JsonWriter, value: SearchCardListJson?) {
        // Only a null top-level value is rejected; every property is non-null, so each is written
        // as a string.
        val json = Objects.requireNonNull<SearchCardListJson>(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("cardType")
        stringAdapter.toJson(writer, json.cardType)
        writer.name("cardSize")
        stringAdapter.toJson(writer, json.cardSize)
        writer.name("pkgName")
        stringAdapter.toJson(writer, json.pkgName)
        writer.name("className")
        stringAdapter.toJson(writer, json.className)
        writer.name("versionCode")
        stringAdapter.toJson(writer, json.versionCode)
        writer.name("minVersion")
        stringAdapter.toJson(writer, json.minVersion)
        writer.name("minAndroidApiLevel")
        stringAdapter.toJson(writer, json.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        stringAdapter.toJson(writer, json.minPlatformVersion)
        writer.endObject()
    }
}
