/*
 * Reads and writes ExtParam as a JSON object with one key. Reading walks every key of the object,
 * keeps the value of yybRtExtData and skips all others. Writing always emits that one key. Both
 * directions share a single string adapter taken from the Moshi instance passed to the
 * constructor.
 */
package com.hihonor.servicecore.click.bean

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtParamJsonAdapter(moshi: Moshi) : JsonAdapter<ExtParam>() {

    private val options: JsonReader.Options = JsonReader.Options.of("yybRtExtData")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "yybRtExtData"
    )

    override fun fromJson(reader: JsonReader): ExtParam? {
        reader.beginObject()
        var extData: String? = null
        // selectName gives 0 for yybRtExtData and -1 for any other key. A repeated yybRtExtData
        // key overwrites the earlier value, and a missing one leaves the field null.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> extData = stringAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return ExtParam(
            extData
        )
    }

    override fun toJson(writer: JsonWriter, obj: ExtParam?) {
        // A null value throws NullPointerException here instead of being written as JSON null.
        val ext: ExtParam = Objects.requireNonNull<ExtParam>(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("yybRtExtData")
        stringAdapter.toJson(writer, ext.yybRtExtData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtParam)"
    }
}
