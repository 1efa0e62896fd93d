/*
 * Reads and writes ExpressBannerRequest as a JSON object with Moshi. It requires businessCode to
 * be present and non-null, and ignores any other names.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpressBannerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressBannerRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("businessCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "businessCode")

    override fun fromJson(reader: JsonReader): ExpressBannerRequest {
        var businessCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, with an error naming the property
                    // and the reader's path.
                    businessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessCode",
                            "businessCode", reader)
                }
            }
        }
        reader.endObject()
        // A null here means the name never appeared, which is reported as a missing property
        // instead. If the name repeats, the last value wins.
        return if (businessCode != null) {
            ExpressBannerRequest(
                    businessCode = businessCode)
        } else {
            throw Util.missingProperty("businessCode", "businessCode", reader)
        }
    }
    override fun toJson(writer: JsonWriter, value_: ExpressBannerRequest?) {
        // Null values throw. Wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessCode")
        stringAdapter.toJson(writer, value_.businessCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpressBannerRequest)"
    }
}
