/*
 * Converts PositionInfo to and from a JSON object whose four fields are all nullable strings.
 * fromJson matches each name against options by index and decodes its value with the shared
 * stringAdapter. It skips unknown names along with their values, and any field it never sees stays
 * null. toJson writes the four names in the same fixed order.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class PositionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PositionInfo>() {
    /**
     * Positions 0 to 3 in this list are the indexes the when branches in fromJson rely on.
     * Reordering one means reordering the other.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("expectIndex", "indexWeight", "sortingIndex", "positionGroup")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "expectIndex"
    )

    /**
     * Capacity 34 matches the result's length: 21 characters of prefix, 12 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PositionInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): PositionInfo {
        var expectIndex: String? = null
        var indexWeight: String? = null
        var sortingIndex: String? = null
        var positionGroup: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> expectIndex = stringAdapter.fromJson(reader)
                1 -> indexWeight = stringAdapter.fromJson(reader)
                2 -> sortingIndex = stringAdapter.fromJson(reader)
                3 -> positionGroup = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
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

    /**
     * The names are written in the same order as options. A null PositionInfo is refused before
     * anything is written.
     */
    override fun toJson(writer: JsonWriter, value: PositionInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("expectIndex")
        stringAdapter.toJson(writer, value.expectIndex)
        writer.name("indexWeight")
        stringAdapter.toJson(writer, value.indexWeight)
        writer.name("sortingIndex")
        stringAdapter.toJson(writer, value.sortingIndex)
        writer.name("positionGroup")
        stringAdapter.toJson(writer, value.positionGroup)
        writer.endObject()
    }
}
