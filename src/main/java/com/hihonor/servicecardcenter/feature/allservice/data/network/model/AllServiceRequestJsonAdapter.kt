/*
 * Moshi adapter for AllServiceRequest. fromJson reads the single count key and skips all others,
 * and toJson writes the count back.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AllServiceRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllServiceRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "count"
    )

    /**
     * count has no default, so no mask or reflective constructor is needed. A JSON null throws
     * unexpectedNull while reading, and a missing key throws missingProperty after the object
     * ends.
     */
    override fun fromJson(reader: JsonReader): AllServiceRequest {
        var count: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count", "count", reader)
                    // If count appears twice, the later value wins.
                    count = value
                }

                -1 -> {
                    // Any other key is ignored, along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AllServiceRequest(
            count = count ?: throw Util.missingProperty("count", "count", reader),
        )
    }

    /**
     * A null request is rejected; callers that need nullable output wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AllServiceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AllServiceRequest)"
}
