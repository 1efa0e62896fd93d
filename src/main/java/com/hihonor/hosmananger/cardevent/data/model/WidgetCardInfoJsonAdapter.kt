/*
 * Reads and writes WidgetCardInfo as a JSON object with the keys "pkgName", "fingerPrint" and
 * "className", using one nullable String adapter for all three values. Every property is nullable
 * and has no default, so reading needs no mask and calls the constructor directly.
 */
package com.hihonor.hosmananger.cardevent.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WidgetCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetCardInfo>() {
    /**
     * The key order fixes the selectName indices 0, 1 and 2, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pkgName", "fingerPrint", "className")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "widgetPkgName")

    override fun toJson(writer: JsonWriter, value: WidgetCardInfo?) {
        if (value == null) {
            // Only a null object throws here; null fields are passed on to the string adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pkgName")
        stringAdapter.toJson(writer, value.widgetPkgName)

        writer.name("fingerPrint")
        stringAdapter.toJson(writer, value.appFingerPrint)

        writer.name("className")
        stringAdapter.toJson(writer, value.widgetClassName)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): WidgetCardInfo {
        var widgetPkgName: String? = null
        var appFingerPrint: String? = null
        var widgetClassName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is absent stays null, and a repeated key keeps its last value.
                0 -> widgetPkgName = stringAdapter.fromJson(reader)
                1 -> appFingerPrint =  stringAdapter.fromJson(reader)
                2 -> widgetClassName = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return WidgetCardInfo(
            widgetPkgName = widgetPkgName,
            appFingerPrint = appFingerPrint,
            widgetClassName = widgetClassName
        )
    }

    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(").append("WidgetCardInfo").append(')') }
}
