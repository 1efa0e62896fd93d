/*
 * Maps PositionInfo to and from a JSON object with the keys expectIndex, indexWeight, sortingIndex
 * and positionGroup. fromJson collects each field into a local that starts as null and builds
 * PositionInfo only once the object closes. As a result, absent keys stay null and a repeated key
 * keeps its last value. toJson writes all four keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PositionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PositionInfo?>() {
    /**
     * Each position here is a case number in fromJson, from 0 for expectIndex through 3 for
     * positionGroup; reordering one without the other mixes up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expectIndex",
        "indexWeight",
        "sortingIndex",
        "positionGroup"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null reads as null instead of
     * failing as a primitive int would; this one adapter serves all three Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expectIndex")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "positionGroup")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PositionInfo {
        reader.beginObject()
        var expectIndex: Int? = null
        var indexWeight: Int? = null
        var sortingIndex: Int? = null
        var positionGroup: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown key such as "extra", so the name and
                    // its value are skipped here explicitly.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> expectIndex = nullableIntAdapter.fromJson(reader)

                1 -> indexWeight = nullableIntAdapter.fromJson(reader)

                2 -> sortingIndex = nullableIntAdapter.fromJson(reader)

                3 -> positionGroup = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PositionInfo(
            expectIndex = expectIndex,
            indexWeight = indexWeight,
            sortingIndex = sortingIndex,
            positionGroup = positionGroup
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PositionInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expectIndex")
        nullableIntAdapter.toJson(writer, value.expectIndex)
        writer.name("indexWeight")
        nullableIntAdapter.toJson(writer, value.indexWeight)
        writer.name("sortingIndex")
        nullableIntAdapter.toJson(writer, value.sortingIndex)
        writer.name("positionGroup")
        nullableStringAdapter.toJson(writer, value.positionGroup)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PositionInfo)"

}
