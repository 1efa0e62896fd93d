/*
 * Reads and writes QueryCondition as a JSON object with the single key categoryType, using a
 * nullable String adapter for its value.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [QueryCondition].
 */
public class QueryConditionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QueryCondition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categoryType")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "categoryType",
    )

    override fun fromJson(reader: JsonReader): QueryCondition {
        reader.beginObject()
        var categoryType: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for categoryType and -1 for any other key, whose name and value
            // are skipped. A repeated categoryType keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // categoryType
                0 -> categoryType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No presence mask is needed because the property has no default, so a missing key simply
        // passes null to the constructor.
        return QueryCondition(categoryType)
    }

    override fun toJson(
        writer: JsonWriter,
        value: QueryCondition?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The categoryType name is always written. If the value is null, whether the pair appears
        // depends on the writer's serializeNulls setting.
        writer.name("categoryType")
        nullableStringAdapter.toJson(writer, value.categoryType)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QueryCondition)"
}
