/*
 * Converts ParametersJson to and from a JSON object with four string keys, all of them read and
 * written through one string adapter fetched from Moshi at construction. fromJson matches each key
 * against a fixed options table and stores its value in the matching local, then builds the entity
 * once the object closes. toJson writes the same keys in the same order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi的自动生成ParametersJson实体类的JsonAdapter适配器。
 */
class ParametersJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParametersJson>() {
    /**
     * Positions 0 to 3 are the indices that selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appId", "type", "path", "key")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appId")

    /**
     * 按options中的字段名读取各字段，未知字段跳过。
     *
     * @param reader JsonReader
     * @return ParametersJson
     */
    override fun fromJson(reader: JsonReader): ParametersJson {
        var appId: String? = null
        var type: String? = null
        var path: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. For {"appId":"a","x":1,"appId":"b"} the
            // branches run 0, -1, 0, and appId ends as "b". Keys that never appear leave their
            // local null.
            when (reader.selectName(options)) {
                0 ->
                    appId = nullableStringAdapter.fromJson(reader)

                1 ->
                    type = nullableStringAdapter.fromJson(reader)

                2 ->
                    path = nullableStringAdapter.fromJson(reader)

                3 ->
                    key = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // selectName does not consume a name that is not in the table, so that name is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParametersJson(
            appId,
            type,
            path,
            key,
        )
    }

    /**
     * toJson
     *
     * @param writer JsonWriter
     * @param json ParametersJson?
     */
    override fun toJson(
        writer: JsonWriter,
        json: ParametersJson?,
    ) {
        // A null entity is refused here rather than written as JSON null.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appId")
        nullableStringAdapter.toJson(writer, json.appId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, json.type)
        writer.name("path")
        nullableStringAdapter.toJson(writer, json.path)
        writer.name("key")
        nullableStringAdapter.toJson(writer, json.key)
        writer.endObject()
    }

    /**
     * toString
     *
     * @return String
     */
    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("ParametersJson").append(')') }
}
