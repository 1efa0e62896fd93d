/*
 * Converts WidgetParam to and from JSON with Moshi's streaming reader and writer. Key names are
 * matched against a prebuilt options list. Every value is an optional string, so it goes through
 * one shared nullable string adapter taken from the Moshi instance at construction.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WidgetParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "minAndroidApiLevel",
        "minVersion",
        "showClassName",
        "showPackageName",
        "versionCode"
    )

    /**
     * Built once from the Moshi instance and reused for all five fields, since each of them is a
     * nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "minAndroidApiLevel"
    )

    public override fun fromJson(reader: JsonReader): WidgetParam {
        reader.beginObject()
        var minAndroidApiLevel: String? = null
        var minVersion: String? = null
        var showClassName: String? = null
        var showPackageName: String? = null
        var versionCode: String? = null

        // selectName returns the key's index in options, so 0 to 4 follow the order listed there,
        // or -1 for an unknown key, which is skipped together with its value. A missing key leaves
        // its field null, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> minAndroidApiLevel = this.nullableStringAdapter.fromJson(reader)
                1 -> minVersion = this.nullableStringAdapter.fromJson(reader)
                2 -> showClassName = this.nullableStringAdapter.fromJson(reader)
                3 -> showPackageName = this.nullableStringAdapter.fromJson(reader)
                4 -> versionCode = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WidgetParam(
            minAndroidApiLevel,
            minVersion,
            showClassName,
            showPackageName,
            versionCode
        )
    }

    /**
     * Writes all five keys in a fixed order. A null value object is rejected rather than written
     * as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: WidgetParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minAndroidApiLevel")
        this.nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)
        writer.name("minVersion")
        this.nullableStringAdapter.toJson(writer, value_.minVersion)
        writer.name("showClassName")
        this.nullableStringAdapter.toJson(writer, value_.showClassName)
        writer.name("showPackageName")
        this.nullableStringAdapter.toJson(writer, value_.showPackageName)
        writer.name("versionCode")
        this.nullableStringAdapter.toJson(writer, value_.versionCode)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(${"WidgetParam"})"
}
