/*
 * Converts AlgoInfoModel to and from JSON using only the algoId and algoTraceId keys. algoGroupId
 * is not in the options, so its key is skipped like any unknown name and is never written.
 * fromJson flags each key it reads and assigns only flagged values to a new model. toJson throws
 * on a null model unless the adapter is wrapped with nullSafe().
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlgoInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlgoInfoModel>() {
    /**
     * Index 0 is algoId and index 1 is algoTraceId, matching the when branches. An explicit JSON
     * null still sets the flag and assigns null. The capacity hint of 35 is 21 + 13 + 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("algoId", "algoTraceId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "algoId")

    override fun fromJson(reader: JsonReader): AlgoInfoModel {
        var algoId: String? = null
        var algoTraceId: String? = null
        var algoId_set = 0
        var algoTraceId_set = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    algoId = nullableStringAdapter.fromJson(reader)
                    algoId_set = 1
                }
                1 -> {
                    algoTraceId = nullableStringAdapter.fromJson(reader)
                    algoTraceId_set = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AlgoInfoModel()
        if (algoId_set != 0) result.algoId = algoId
        if (algoTraceId_set != 0) result.algoTraceId = algoTraceId
        return result
    }

    override fun toJson(writer: JsonWriter, value: AlgoInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algoId")
        nullableStringAdapter.toJson(writer, value.algoId)
        writer.name("algoTraceId")
        nullableStringAdapter.toJson(writer, value.algoTraceId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(").append("AlgoInfoModel").append(')') }
    }
}
