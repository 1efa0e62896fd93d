/*
 * Reads and writes JsParam as a JSON object with five string fields. fromJson walks the object key
 * by key, matches each name against a fixed options table and passes every value to one shared
 * nullable-string adapter taken from the Moshi instance. toJson writes the same five keys in the
 * same order. No field has a default, so a missing key leaves null, and a repeated key keeps its
 * later value.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JsParamJsonAdapter(moshi: Moshi) : JsonAdapter<JsParam>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson
     * depend on that order, so adding or reordering a name means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minPlatformVersion", "showPackageName",
        "showUrl", "versionCode", "preload")

    /**
     * All five fields are String?, so this one adapter serves every field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "minPlatformVersion")

    override fun toString(): String {
        return buildString(29) { append("GeneratedJsonAdapter(").append("JsParam").append(')') }
    }

    override fun fromJson(reader: JsonReader): JsParam {
        reader.beginObject()
        var minPlatformVersion: String? = null
        var showPackageName: String? = null
        var showUrl: String? = null
        var versionCode: String? = null
        var preload: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minPlatformVersion = stringAdapter.fromJson(reader)

                1 -> showPackageName = stringAdapter.fromJson(reader)

                2 -> showUrl = stringAdapter.fromJson(reader)

                3 -> versionCode = stringAdapter.fromJson(reader)

                4 -> preload = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue drop both halves of an unrecognised entry, so
                    // hasNext next sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JsParam(
            minPlatformVersion = minPlatformVersion,
            showPackageName = showPackageName,
            showUrl = showUrl,
            versionCode = versionCode,
            preload = preload,
        )
    }

    override fun toJson(writer: JsonWriter, value: JsParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minPlatformVersion")
        stringAdapter.toJson(writer, value.minPlatformVersion)
        writer.name("showPackageName")
        stringAdapter.toJson(writer, value.showPackageName)
        writer.name("showUrl")
        stringAdapter.toJson(writer, value.showUrl)
        writer.name("versionCode")
        stringAdapter.toJson(writer, value.versionCode)
        writer.name("preload")
        stringAdapter.toJson(writer, value.preload)
        writer.endObject()
    }
}
