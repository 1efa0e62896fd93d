/*
 * Maps NativeParamOfBanner to and from a JSON object that holds one optional string under
 * serviceKey; every other key is skipped on read.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NativeParamOfBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NativeParamOfBanner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serviceKey")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "serviceKey")

    override fun fromJson(reader: JsonReader): NativeParamOfBanner {
        reader.beginObject()
        var serviceKey: String? = null
        while (reader.hasNext()) {
            // With only one option, selectName can return only 0 or -1. A -1 means an unknown key,
            // and both its name and value are consumed so the loop can advance. If serviceKey
            // appears twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> serviceKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NativeParamOfBanner(
            serviceKey = serviceKey
        )
    }

    override fun toJson(writer: JsonWriter, value_: NativeParamOfBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, value_.serviceKey)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(NativeParamOfBanner). The 39 is only the builder's starting
     * capacity, which grows as needed.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NativeParamOfBanner").append(')')
    }
}
