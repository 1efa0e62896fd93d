/*
 * Converts PresentInfoForAppInfo to and from a JSON object with a single appName field. fromJson
 * opens the object and decodes appName with stringAdapter when the name matches. It skips any
 * other name and value, then closes the object before building the result. toJson writes appName
 * back inside a new object.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class PresentInfoForAppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PresentInfoForAppInfo>() {
    val options: JsonReader.Options = JsonReader.Options.of("appName")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "appName"
    )

    override fun fromJson(reader: JsonReader): PresentInfoForAppInfo {
        reader.beginObject()
        var appName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If appName appears twice, the second value replaces the first.
                0 -> appName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PresentInfoForAppInfo(
            appName = appName
        )
    }

    /**
     * A null PresentInfoForAppInfo is refused before the object is opened.
     */
    override fun toJson(writer: JsonWriter, value: PresentInfoForAppInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.endObject()
    }

    /**
     * Capacity 43: the 21-character prefix, the 21-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PresentInfoForAppInfo").append(')')
    }
}
