/*
 * Reads and writes PreloadAppInfoModel as a JSON object with appPkgName and landingPageUrl, both
 * converted by one nullable String adapter from the supplied Moshi. Unknown keys are skipped when
 * reading, and both keys are always written in the same order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * PreloadAppInfoModelJsonAdapter 预拉应用信息
 */
class PreloadAppInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreloadAppInfoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appPkgName", "landingPageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appPkgName")

    override fun toString(): String {
        // The capacity 41 equals the length of the built text: 21 characters for the prefix, 19
        // for the model name and 1 for the closing parenthesis.
        return buildString(41) { append("GeneratedJsonAdapter(").append("PreloadAppInfoModel").append(')') }
    }

    override fun fromJson(reader: JsonReader): PreloadAppInfoModel {
        reader.beginObject()
        var set1 = false
        var appPkgName: String? = null
        var set2 = false
        var landingPageUrl: String? = null
        while (reader.hasNext()) {
            // A result of -1 marks a key outside options; skipName must come before skipValue so
            // that the reader is positioned at the value it discards.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appPkgName = nullableStringAdapter.fromJson(reader)
                    set1 = true
                }
                1 -> {
                    landingPageUrl = nullableStringAdapter.fromJson(reader)
                    set2 = true
                }
            }
        }
        reader.endObject()
        return PreloadAppInfoModel().apply {
            if (set1) this.appPkgName = appPkgName
            if (set2) this.landingPageUrl = landingPageUrl
        }
    }

    override fun toJson(writer: JsonWriter, value: PreloadAppInfoModel?) {
        // Rejects a null model; wrapping this adapter with nullSafe() is the way to serialize
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appPkgName")
        nullableStringAdapter.toJson(writer, value.appPkgName)
        writer.name("landingPageUrl")
        nullableStringAdapter.toJson(writer, value.landingPageUrl)
        writer.endObject()
    }
}
