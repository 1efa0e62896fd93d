/*
 * Converts CategoryMoreNextPage to and from a JSON object with Moshi's streaming reader and
 * writer. Both directions share one string adapter, and the order of the key table sets the
 * indexes that fromJson switches on.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryMoreNextPageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryMoreNextPage>() {
    /**
     * Index order must match the branches in fromJson: 0 is serviceId, 1 is algoTraceId and 2 is
     * algoId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "serviceId",
            "algoTraceId",
            "algoId",
        )

    /**
     * One adapter serves all three properties because each is a nullable string.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceId")

    override fun fromJson(reader: JsonReader): CategoryMoreNextPage {
        // A key absent from the input leaves its property null.
        var serviceId: String? = null
        var algoTraceId: String? = null
        var algoId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> serviceId = stringAdapter.fromJson(reader)
                1 -> algoTraceId = stringAdapter.fromJson(reader)
                2 -> algoId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1, and both name and value must be consumed so the reader
                    // lands on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CategoryMoreNextPage(
            serviceId = serviceId,
            algoTraceId = algoTraceId,
            algoId = algoId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CategoryMoreNextPage?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The three keys are written in fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)
        writer.name("algoTraceId")
        stringAdapter.toJson(writer, value.algoTraceId)
        writer.name("algoId")
        stringAdapter.toJson(writer, value.algoId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${CategoryMoreNextPage::class.java.simpleName})"
}
