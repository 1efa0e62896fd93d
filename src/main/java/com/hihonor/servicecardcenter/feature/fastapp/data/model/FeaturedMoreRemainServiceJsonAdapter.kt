/*
 * Converts FeaturedMoreRemainService to and from JSON with Moshi. fromJson reads the object key by
 * key, sends the three known names to one shared nullable-String adapter, and skips every other
 * name with its value. toJson writes the three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturedMoreRemainServiceJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedMoreRemainService>() {
    /**
     * Positions 0, 1 and 2 map to the when branches in fromJson; reordering the names here without
     * changing the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "algoId", "algoTraceId", "serviceId"
    )

    /**
     * One adapter serves all three fields because they share the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "algoId"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FeaturedMoreRemainService {
        // A missing key leaves its field null, a JSON null also yields null, and a repeated key
        // keeps its last value.
        var algoId: String? = null
        var algoTraceId: String? = null
        var serviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> algoId = nullableStringAdapter.fromJson(reader)
                1 -> algoTraceId = nullableStringAdapter.fromJson(reader)
                2 -> serviceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturedMoreRemainService(
            algoId,
            algoTraceId,
            serviceId
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FeaturedMoreRemainService?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted even when their value is null; the writer's serializeNulls setting
        // decides whether such pairs reach the output.
        writer.beginObject()
        writer.name("algoId")
        nullableStringAdapter.toJson(writer, value.algoId)
        writer.name("algoTraceId")
        nullableStringAdapter.toJson(writer, value.algoTraceId)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FeaturedMoreRemainService" + ")"
    }
}
