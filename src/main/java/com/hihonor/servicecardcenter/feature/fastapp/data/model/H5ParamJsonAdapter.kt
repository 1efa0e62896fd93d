/*
 * Converts H5Param to and from a JSON object with the keys appName and deepLink. Reading walks the
 * object key by key, fills local variables and builds the data class at the end. Writing emits
 * both keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class H5ParamJsonAdapter(moshi: Moshi) : JsonAdapter<H5Param>() {

    /**
     * Key order here fixes the indices matched in fromJson: 0 is appName and 1 is deepLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "deepLink")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appName")

    override fun fromJson(reader: JsonReader): H5Param {
        // A key missing from the input stays null, and a repeated key keeps its last value.
        var appName: String? = null
        var deepLink: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appName = nullableStringAdapter.fromJson(reader)
                1 -> deepLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the input
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return H5Param(appName, deepLink)
    }

    override fun toJson(
        writer: JsonWriter,
        value: H5Param?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)

        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value.deepLink)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(H5Param)"
    }
}
