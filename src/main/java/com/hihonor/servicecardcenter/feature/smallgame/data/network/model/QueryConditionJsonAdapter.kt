/*
 * Reads and writes a QueryCondition as a JSON object with one optional categoryType string.
 * Reading matches its single key by index and passes over any other key. Writing needs a non-null
 * value.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class QueryConditionJsonAdapter(moshi: Moshi) : JsonAdapter<QueryCondition>() {
    /**
     * selectName returns 0 for categoryType and -1 for any other name, and the when in fromJson
     * branches on those two results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryType")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation?>(),
        "categoryType"
    )

    override fun toString(): String = "GeneratedJsonAdapter(QueryCondition)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): QueryCondition {
        reader.beginObject()
        var categoryType: String? = null
        while (reader.hasNext()) {
            // A missing categoryType and an explicit null both leave the field null. For an
            // unknown key, both the name and the value are skipped so the reader stays aligned on
            // the next pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> categoryType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return QueryCondition(
            categoryType = categoryType,
        )
    }


    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: QueryCondition?) {
        // A null top-level value throws instead of being written as JSON null.
        if (value_== null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryType")
        nullableStringAdapter.toJson(writer, value_.categoryType)
        writer.endObject()
    }
}
