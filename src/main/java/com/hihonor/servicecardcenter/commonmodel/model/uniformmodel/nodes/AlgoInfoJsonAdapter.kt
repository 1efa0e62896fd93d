/*
 * Reads and writes AlgoInfo as a JSON object with three string keys, using one string adapter from
 * the given Moshi for all of them. fromJson collects each value in a local as its key is matched
 * and constructs AlgoInfo after the object ends. toJson writes the keys in options order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class AlgoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AlgoInfo>() {
    /**
     * List position gives the selectName index: algoId is 0, algoTraceId is 1 and algoGroupId is
     * 2, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "algoId",
        "algoTraceId",
        "algoGroupId",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "algoId")

    override fun fromJson(reader: JsonReader): AlgoInfo {
        reader.beginObject()
        var algoId: String? = null
        var algoTraceId: String? = null
        var algoGroupId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip the name and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> algoId = nullableStringAdapter.fromJson(reader)
                1 -> algoTraceId = nullableStringAdapter.fromJson(reader)
                2 -> algoGroupId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing keys stay null, so {"algoId":"7"} gives AlgoInfo("7", null, null). A key that
        // repeats keeps its last value.
        return AlgoInfo(
            algoId = algoId,
            algoTraceId = algoTraceId,
            algoGroupId = algoGroupId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlgoInfo?) {
        // A null AlgoInfo throws before any output, so this adapter writes only non-null objects.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algoId")
        nullableStringAdapter.toJson(writer, value_.algoId)
        writer.name("algoTraceId")
        nullableStringAdapter.toJson(writer, value_.algoTraceId)
        writer.name("algoGroupId")
        nullableStringAdapter.toJson(writer, value_.algoGroupId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AlgoInfo)"
}
