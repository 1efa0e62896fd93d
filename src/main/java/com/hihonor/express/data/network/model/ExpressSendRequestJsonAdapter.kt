/*
 * Converts ExpressSendRequest to and from a JSON object with the single key ruleCode, which must
 * be present and non-null when read. fromJson walks the object's keys, keeps the last ruleCode
 * value it sees and skips every other key, then builds the request. toJson writes that one key
 * back.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpressSendRequestJsonAdapter(moshi: Moshi) : JsonAdapter < ExpressSendRequest > () {

    private val options: JsonReader.Options =
        JsonReader.Options.of("ruleCode")
    private val stringAdapter: JsonAdapter < String > = moshi.adapter(String::class.java,
        emptySet(),
        "ruleCode")

    override fun fromJson(reader: JsonReader): ExpressSendRequest {
        var ruleCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for ruleCode and -1 for any key not in options. A JSON null
            // value throws right here, while an absent key only throws below, after the object is
            // closed.
            when (reader.selectName(options)) {
                0 -> {
                    ruleCode =
                        stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ruleCode", "ruleCode", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpressSendRequest(ruleCode
            ?: throw Util.missingProperty("ruleCode", "ruleCode", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ExpressSendRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ruleCode")
        stringAdapter.toJson(writer, value_.ruleCode)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type.
     */
    override fun toString(): String = buildString { append("GeneratedJsonAdapter(").append("ExpressSendRequest").append(')') }
}
