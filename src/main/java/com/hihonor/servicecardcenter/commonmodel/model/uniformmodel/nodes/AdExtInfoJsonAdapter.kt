/*
 * Converts AdExtInfo to and from a JSON object with the single key buttonText. fromJson walks the
 * object's names, maps each through options to a branch, and builds the value only once the object
 * closes. toJson writes the same key back. Both directions share nullableStringAdapter, which is
 * fetched from the Moshi instance given to the constructor.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class AdExtInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdExtInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buttonText")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "buttonText")

    override fun fromJson(reader: JsonReader): AdExtInfo {
        reader.beginObject()
        var buttonText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip the name and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> buttonText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {} buttonText stays null, and a key that repeats keeps its last value.
        return AdExtInfo(buttonText)
    }

    override fun toJson(writer: JsonWriter, value_: AdExtInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdExtInfo)"
}
