/*
 * Reads and writes JsParam as a JSON object through Moshi's streaming reader and writer. fromJson
 * walks the object's keys once, matches each against a fixed option list and keeps its value in a
 * local, then builds JsParam after the object closes; toJson writes the same five keys in a fixed
 * order. Both directions share one nullable String adapter, so any field may be absent or null.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JsParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsParam>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is minPlatformVersion and 4 is
     * "preload", which fills preLoad.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "minPlatformVersion", "showPackageName", "showUrl", "versionCode",
        "preload"
    )

    /**
     * One adapter serves all five fields because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "minPlatformVersion")
    override fun fromJson(reader: JsonReader): JsParam {
        reader.beginObject()
        var minPlatformVersion: String? = null
        var showPackageName: String? = null
        var showUrl: String? = null
        var versionCode: String? = null
        var preLoad: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a repeated known
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    showPackageName = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    showUrl = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    preLoad = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Any key absent from the JSON leaves its property null.
        return JsParam(
            minPlatformVersion = minPlatformVersion,
            showPackageName = showPackageName,
            showUrl = showUrl,
            versionCode = versionCode,
            preLoad = preLoad
        )
    }

    override fun toJson(writer: JsonWriter, value: JsParam?) {
        if (value == null) {
            // A null JsParam is rejected rather than written as JSON null.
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
        writer.name("preload")
        nullableStringAdapter.toJson(writer, value.preLoad)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsParam)"
}
