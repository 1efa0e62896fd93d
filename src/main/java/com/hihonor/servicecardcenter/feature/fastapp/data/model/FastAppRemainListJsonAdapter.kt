/*
 * Converts FastAppRemainList to and from a JSON object with Moshi's streaming reader and writer.
 * Reading matches each key against a fixed table, decodes matches with one nullable String
 * adapter, skips unknown keys, and then sets only the keys it saw on a new instance. Writing emits
 * the three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class FastAppRemainListJsonAdapter(moshi: Moshi) : JsonAdapter<FastAppRemainList>() {
    /**
     * selectName returns a key's position in this table, so the order algoId, algoTraceId,
     * serviceId must match branches 0, 1 and 2 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algoId", "algoTraceId",
        "serviceId")

    /**
     * One adapter serves all three fields; because it is nullable, a JSON null decodes to null
     * instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "algoId")

    override fun toString(): String = "GeneratedJsonAdapter(FastAppRemainList)"

    override fun fromJson(reader: JsonReader): FastAppRemainList {
        var algoId: String? = null
        var algoTraceId: String? = null
        var serviceId: String? = null
        // These flags record which keys appeared, so an absent key leaves the instance's own
        // default untouched.
        var hasAlgoId = false
        var hasAlgoTraceId = false
        var hasServiceId = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key (-1), both the name and the value must be consumed, or
                    // the reader would be misaligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    algoId = nullableStringAdapter.fromJson(reader)
                    hasAlgoId = true
                }

                1 -> {
                    algoTraceId = nullableStringAdapter.fromJson(reader)
                    hasAlgoTraceId = true
                }

                2 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    hasServiceId = true
                }
            }
        }
        reader.endObject()
        return FastAppRemainList().let { targetInstance ->
            if (hasAlgoId) targetInstance.algoId = algoId
            if (hasAlgoTraceId) targetInstance.algoTraceId = algoTraceId
            if (hasServiceId) targetInstance.serviceId = serviceId
            targetInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: FastAppRemainList?) {
        // A null value throws NullPointerException here, before anything is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("algoId")
        nullableStringAdapter.toJson(writer, value?.algoId)
        value?.let {
            writer.name("algoTraceId")
            nullableStringAdapter.toJson(writer, it.algoTraceId)
            writer.name("serviceId")
            nullableStringAdapter.toJson(writer, it.serviceId)
            writer.endObject()
        }

    }
}
