package com.hihonor.hosmananger.recall.data.bean

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class PositionInfoJsonAdapter(moshi: os4) : ki3<PositionInfo>() {
    /**
     * Indexes 0 to 3 follow this order and must match the branches in fromJson.
     */
    val options: wi3.a =
        wi3.a.a("expectIndex", "indexWeight", "sortingIndex", "positionGroup")

    /**
     * Shared by all four fields, though registered under the first field's name.
     */
    val stringAdapter: ki3<String> = moshi.c<String>(
        String::class.java,
        emptySet(), "expectIndex"
    )

    /**
     * 34 is the length of "GeneratedJsonAdapter(PositionInfo)": 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PositionInfo").append(')')
    }

    /**
     * Every field is optional: absent names leave null, and a duplicate name keeps the last value
     * read.
     */
    override fun fromJson(reader: wi3): PositionInfo {
        var expectIndex: String? = null
        var indexWeight: String? = null
        var sortingIndex: String? = null
        var positionGroup: String? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> expectIndex = stringAdapter.fromJson(reader)
                1 -> indexWeight = stringAdapter.fromJson(reader)
                2 -> sortingIndex = stringAdapter.fromJson(reader)
                3 -> positionGroup = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return PositionInfo(
            expectIndex = expectIndex,
            indexWeight = indexWeight,
            sortingIndex = sortingIndex,
            positionGroup = positionGroup
        )
    }

    override fun toJson(writer: gj3, value: PositionInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Null properties are still written under their names; only a null value itself throws.
        writer.b()
        writer.s("expectIndex")
        stringAdapter.toJson(writer, value.expectIndex)
        writer.s("indexWeight")
        stringAdapter.toJson(writer, value.indexWeight)
        writer.s("sortingIndex")
        stringAdapter.toJson(writer, value.sortingIndex)
        writer.s("positionGroup")
        stringAdapter.toJson(writer, value.positionGroup)
        writer.p()
    }
}
