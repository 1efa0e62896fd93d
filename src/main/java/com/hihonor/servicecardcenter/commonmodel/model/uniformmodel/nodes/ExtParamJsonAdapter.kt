/*
 * Maps ExtParam to and from a JSON object that holds the single optional string key yybRtExtData.
 * Reading ignores every other key and leaves the property null when the key is absent or null.
 * Writing always emits the key and hands the value, null or not, to the nullable string adapter.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtParamJsonAdapter(moshi: Moshi) : JsonAdapter<ExtParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("yybRtExtData")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "yybRtExtData"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ExtParam)"

    override fun fromJson(reader: JsonReader): ExtParam {
        var yybRtExtData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is yybRtExtData, and -1 means an unknown name that is still unconsumed, so
            // skipName must come before skipValue.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> yybRtExtData = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ExtParam(yybRtExtData)
    }

    override fun toJson(writer: JsonWriter, value_: ExtParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("yybRtExtData")
        this.nullableStringAdapter.toJson(writer, value_.yybRtExtData)
        writer.endObject()
    }
}
