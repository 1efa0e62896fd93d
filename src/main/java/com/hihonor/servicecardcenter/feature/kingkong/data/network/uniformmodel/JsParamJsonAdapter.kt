/*
 * Reads and writes JsParam as a flat JSON object of four string fields, all sharing one string
 * adapter taken from Moshi. fromJson walks the object's keys in whatever order they arrive and
 * stores each in a local. It builds JsParam once the object closes. toJson writes the four keys
 * back in the fixed order of options.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JsParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsParam>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("minPlatformVersion", "showPackageName", "showUrl", "versionCode")

    /**
     * One adapter serves all four fields, since each of them is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "minPlatformVersion")

    override fun fromJson(reader: JsonReader): JsParam {
        var minPlatformVersion: String? = null
        var showPackageName: String? = null
        var showUrl: String? = null
        var versionCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each occurrence overwrites the local, so the last value wins; for
            // example {"showUrl":"a","showUrl":"b"} yields showUrl = "b".
            when (reader.selectName(options)) {
                0 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
                1 -> showPackageName = nullableStringAdapter.fromJson(reader)
                2 -> showUrl = nullableStringAdapter.fromJson(reader)
                3 -> versionCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JsParam(
            minPlatformVersion = minPlatformVersion,
            showPackageName = showPackageName,
            showUrl = showUrl,
            versionCode = versionCode
        )
    }

    override fun toJson(writer: JsonWriter, value: JsParam?) {
        // A null value throws at once instead of writing a JSON null; callers that may pass null
        // must wrap this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)
        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, value.showUrl)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("JsParam").append(')')
    }
}
