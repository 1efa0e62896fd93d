/*
 * Converts WidgetParam to and from a JSON object with five string keys, and every field shares one
 * nullable String adapter taken from the Moshi instance. fromJson walks the object once, keeping
 * each matched value in a local, and then calls the WidgetParam constructor directly. toJson
 * writes the same five keys in a fixed order.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WidgetParam>() {
    /**
     * The order of these names sets the indexes that selectName returns, so the when branches in
     * fromJson must stay in step with it.
     */
    private val options =
        JsonReader.Options.of("minAndroidApiLevel", "minVersion", "showClassName", "showPackageName", "versionCode")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "minAndroidApiLevel")

    override fun fromJson(reader: JsonReader): WidgetParam {
        reader.beginObject()
        var minAndroidApiLevel: String? = null
        var minVersion: String? = null
        var showClassName: String? = null
        var showPackageName: String? = null
        var versionCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, so the key matches no option; the name and its whole
                    // value are skipped and extra input fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> minAndroidApiLevel = stringAdapter.fromJson(reader)
                1 -> minVersion = stringAdapter.fromJson(reader)
                2 -> showClassName = stringAdapter.fromJson(reader)
                3 -> showPackageName = stringAdapter.fromJson(reader)
                4 -> versionCode = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing key leaves its local at null, and a repeated key keeps the last value read.
        // All five arguments are passed explicitly, so none of WidgetParam's own parameter
        // defaults apply here.
        return WidgetParam(
            minAndroidApiLevel = minAndroidApiLevel,
            minVersion = minVersion,
            showClassName = showClassName,
            showPackageName = showPackageName,
            versionCode = versionCode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WidgetParam?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minAndroidApiLevel")
        stringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.name("minVersion")
        stringAdapter.toJson(writer, value.minVersion)
        writer.name("showClassName")
        stringAdapter.toJson(writer, value.showClassName)
        writer.name("showPackageName")
        stringAdapter.toJson(writer, value.showPackageName)
        writer.name("versionCode")
        stringAdapter.toJson(writer, value.versionCode)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of the result: 21 characters for the prefix and its
     * opening parenthesis, 11 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("WidgetParam").append(')') }
}
