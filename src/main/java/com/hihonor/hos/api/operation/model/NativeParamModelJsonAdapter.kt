/*
 * Maps NativeParamModel to and from a JSON object with the single key serviceKey, using a nullable
 * String adapter from the supplied Moshi; any other keys in the input are skipped.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * NativeParamModelJsonAdapter 服务ID
 *
 */
class NativeParamModelJsonAdapter(moshi: Moshi) : JsonAdapter<NativeParamModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serviceKey")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "serviceKey")

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(").append("NativeParamModel").append(')') }
    }

    override fun fromJson(reader: JsonReader): NativeParamModel {
        // beginObject fails with JsonDataException when the input is not an object, including a
        // bare null.
        reader.beginObject()
        var set1 = false
        var serviceKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    serviceKey = nullableStringAdapter.fromJson(reader)
                    set1 = true
                }
            }
        }
        reader.endObject()
        // With set1 false, as for {} or input with only unknown keys, serviceKey keeps its
        // default; {"serviceKey": null} assigns null explicitly.
        return NativeParamModel().apply {
            if (set1) this.serviceKey = serviceKey
        }
    }

    override fun toJson(writer: JsonWriter, value: NativeParamModel?) {
        // Throws for a null model instead of writing JSON null; callers that need null output must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, value.serviceKey)
        writer.endObject()
    }
}
