/*
 * Converts CategoryServiceSelectResp to and from JSON, translating between the wire key
 * serviceList and the property services in both directions. Only that one key is read and every
 * other key is skipped, so decoding does not fail when the key is absent.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryServiceSelectRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryServiceSelectResp>() {
    /**
     * Matching uses the JSON key, not the property name, so a reply carrying "services" would be
     * skipped and leave the field null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceList")

    /**
     * The string "services" only labels this field in Moshi's error messages and has no effect on
     * matching.
     */
    private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java),
            emptySet(), "services")

    override fun toString(): String = "GeneratedJsonAdapter(CategoryServiceSelectResp)"

    override fun fromJson(reader: JsonReader): CategoryServiceSelectResp {
        var services: List<UniformModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> services = nullableListOfUniformModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryServiceSelectResp(
            services = services
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryServiceSelectResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Writing uses the same wire key that fromJson reads, so the output can be read back.
        writer.name("serviceList")
        nullableListOfUniformModelAdapter.toJson(writer, value.services)
        writer.endObject()
    }
}
