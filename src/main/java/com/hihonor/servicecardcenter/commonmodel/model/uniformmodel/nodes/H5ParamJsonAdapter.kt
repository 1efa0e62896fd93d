/*
 * Maps H5Param to and from a JSON object with the optional string keys appName and deepLink, both
 * read and written through one shared nullable string adapter. Unknown keys are skipped along with
 * their values, and absent keys stay null. The output always puts appName before deepLink,
 * whatever order the input used.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class H5ParamJsonAdapter(moshi: Moshi) : JsonAdapter<H5Param>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "deepLink")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "appName"
    )

    override fun toString(): String = "GeneratedJsonAdapter(H5Param)"

    override fun fromJson(reader: JsonReader): H5Param {
        var appName: String? = null
        var deepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indexes match the Options order (0 is appName, 1 is deepLink), and a later
            // duplicate key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appName = this.nullableStringAdapter.fromJson(reader)
                1 -> deepLink = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return H5Param(appName, deepLink)
    }

    override fun toJson(writer: JsonWriter, value_: H5Param?) {
        // A null H5Param throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        this.nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("deepLink")
        this.nullableStringAdapter.toJson(writer, value_.deepLink)
        writer.endObject()
    }
}
