/*
 * Serializes the one-field request body for Moshi and can also read it back, ignoring any key
 * other than pageId.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class KingKongSecondPageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<KingKongSecondPageRequest>() {

    private val options = JsonReader.Options.of("pageId")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "pageId")

    override fun fromJson(reader: JsonReader): KingKongSecondPageRequest {
        var pageId: String? = null

        reader.beginObject()
        // Unknown keys return -1 and are skipped. If pageId never appears, the request comes back
        // with pageId = null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> pageId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return KingKongSecondPageRequest(pageId = pageId)
    }

    override fun toJson(writer: JsonWriter, value_: KingKongSecondPageRequest?) {
        // Throws for a null request instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageId")
        // A null pageId is either written as null or dropped, depending on the writer's
        // serializeNulls setting, so the body may be just {}.
        this.nullableStringAdapter.toJson(writer, value_.pageId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KingKongSecondPageRequest)"
}
