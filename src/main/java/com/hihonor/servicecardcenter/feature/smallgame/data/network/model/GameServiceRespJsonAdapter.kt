/*
 * Serializes GameServiceResp as a three-key JSON object through separate string, boolean and list
 * adapters held for the adapter's lifetime. Decoding accepts keys in any order and ignores unknown
 * ones, while encoding writes them in the order bizCode, hasMore, resources.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GameServiceRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameServiceResp>() {
    /**
     * Positions 0, 1 and 2 here select the bizCode, hasMore and services branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bizCode", "hasMore",
            "resources")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bizCode")

    /**
     * The boxed Boolean class is requested so that a JSON null gives null, which the primitive
     * boolean adapter would reject.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasMore")

    private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java),
            emptySet(), "services")

    override fun toString(): String = "GeneratedJsonAdapter(GameServiceResp)"

    override fun fromJson(reader: JsonReader): GameServiceResp {
        // The locals start null, so any key absent from the reply stays null in the result.
        var bizCode: String? = null
        var hasMore: Boolean? = null
        var services: List<UniformModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"hasMore":true,"resources":[],"v":2} gives bizCode null, hasMore true and
            // an empty services list, and "v" is skipped.
            when (reader.selectName(options)) {
                0 -> bizCode = nullableStringAdapter.fromJson(reader)
                1 -> hasMore = nullableBooleanAdapter.fromJson(reader)
                2 -> services = nullableListOfUniformModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameServiceResp(
            bizCode = bizCode,
            hasMore = hasMore,
            services = services
        )
    }

    override fun toJson(writer: JsonWriter, value: GameServiceResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bizCode")
        nullableStringAdapter.toJson(writer, value.bizCode)

        writer.name("hasMore")
        nullableBooleanAdapter.toJson(writer, value.hasMore)

        // The property services goes back out under the key resources, matching what fromJson
        // reads.
        writer.name("resources")
        nullableListOfUniformModelAdapter.toJson(writer, value.services)
        writer.endObject()
    }
}
