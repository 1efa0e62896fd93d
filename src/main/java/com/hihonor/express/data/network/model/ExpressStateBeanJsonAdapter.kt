/*
 * Converts ExpressStateBean to and from JSON with Moshi. All three fields are optional, so a
 * missing key never makes reading fail. Reading fills locals from the matching keys, skips the
 * rest and builds the bean through its primary constructor. Writing emits the three keys in
 * declaration order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpressStateBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpressStateBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("businessType", "content", "msgType")

    /**
     * One nullable string adapter serves both businessType and msgType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "businessType")

    private val nullableContentAdapter: JsonAdapter<Content?> =
        moshi.adapter(Content::class.java, emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(ExpressStateBean)"

    override fun fromJson(reader: JsonReader): ExpressStateBean {
        var businessType: String? = null
        var content: Content? = null
        var msgType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A missing key and an explicit null both leave the field null; a repeated key
                // keeps the last value.
                0 -> businessType = this.nullableStringAdapter.fromJson(reader)
                1 -> content = this.nullableContentAdapter.fromJson(reader)
                2 -> msgType = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpressStateBean(
            businessType = businessType,
            content = content,
            msgType = msgType
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpressStateBean?) {
        // Null beans are refused here, so callers that may pass null need the adapter's nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessType")
        this.nullableStringAdapter.toJson(writer, value_.businessType)
        writer.name("content")
        this.nullableContentAdapter.toJson(writer, value_.content)
        writer.name("msgType")
        this.nullableStringAdapter.toJson(writer, value_.msgType)
        writer.endObject()
    }
}
