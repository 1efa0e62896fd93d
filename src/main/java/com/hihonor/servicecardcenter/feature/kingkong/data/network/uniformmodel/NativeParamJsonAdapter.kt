/*
 * Converts NativeParam to and from a JSON object that holds the single key serviceKey. On reading,
 * it walks the object's keys, keeps serviceKey and skips every other key. On writing, it always
 * passes exactly that one key to the writer.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NativeParamJsonAdapter(moshi: Moshi) : JsonAdapter<NativeParam?>() {
    /**
     * selectName matches against this list, and index 0 is serviceKey, so the case numbers in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceKey")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceKey")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NativeParam {
        reader.beginObject()
        var serviceKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped; for example {"x":1,"serviceKey":"a"} yields serviceKey "a".
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> serviceKey = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NativeParam(
            serviceKey = serviceKey
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: NativeParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, value.serviceKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NativeParam)"
}
