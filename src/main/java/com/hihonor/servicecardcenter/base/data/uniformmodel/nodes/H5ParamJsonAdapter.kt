/*
 * Converts H5Param to and from a JSON object using Moshi, with one nullable string adapter shared
 * by both fields. Parsing matches keys by position in the option list, so absent keys stay null
 * and unknown ones are skipped. Writing emits appName, then deepLink.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class H5ParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<H5Param>() {
    /**
     * Position 0 is appName and position 1 is deepLink, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "deepLink")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appName")

    override fun toString(): String = "GeneratedJsonAdapter(H5Param)"

    override fun fromJson(reader: JsonReader): H5Param {
        var appName: String? = null
        var deepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> appName = this.nullableStringAdapter.fromJson(reader)
                1 -> deepLink = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return H5Param(appName, deepLink)
    }

    override fun toJson(writer: JsonWriter, value: H5Param?) {
        // Null input throws instead of producing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        this.nullableStringAdapter.toJson(writer, value!!.appName)
        writer.name("deepLink")
        this.nullableStringAdapter.toJson(writer, value!!.deepLink)
        writer.endObject()
    }
}
