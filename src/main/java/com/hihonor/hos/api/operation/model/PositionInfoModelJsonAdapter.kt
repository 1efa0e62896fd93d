/*
 * Converts PositionInfoModel to and from a JSON object with three integer fields and one string
 * field. Two adapters from the supplied Moshi do the value work: a boxed Integer adapter shared by
 * expectIndex, indexWeight and sortingIndex, and a String adapter for positionGroup. fromJson
 * gathers values with presence flags before building the model, and toJson writes the four keys in
 * table order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * PositionInfoModelJsonAdapter 推荐位信息
 *
 */
class PositionInfoModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PositionInfoModel>() {
    /**
     * Table order sets the branch numbers: 0 is expectIndex, 1 is indexWeight, 2 is positionGroup
     * and 3 is sortingIndex; a new key must be appended here and handled in both methods.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expectIndex", "indexWeight", "positionGroup", "sortingIndex")

    /**
     * Asking for java.lang.Integer rather than the primitive int gives an adapter that accepts
     * JSON null, which the Int? fields need; a number that is not a whole Int, such as 1.5, makes
     * reading fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java, emptySet(), "expectIndex")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "positionGroup")

    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(").append("PositionInfoModel").append(')') }
    }

    override fun fromJson(reader: JsonReader): PositionInfoModel {
        reader.beginObject()
        var set1 = false
        var expectIndex :Int?=null
        var set2 = false
        var indexWeight : Int ?=null
        var set3 = false
        var positionGroup : String ?=null
        var set4 = false
        var sortingIndex : Int ?=null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    expectIndex = nullableIntAdapter.fromJson(reader)
                    set1 = true
                }
                1 -> {
                    indexWeight = nullableIntAdapter.fromJson(reader)
                    set2 = true
                }
                2 -> {
                    positionGroup = nullableStringAdapter.fromJson(reader)
                    set3 = true
                }
                3 -> {
                    sortingIndex = nullableIntAdapter.fromJson(reader)
                    set4 = true
                }
            }
        }
        reader.endObject()
        // Absent keys leave their defaults untouched; for example, {"sortingIndex":3} sets only
        // sortingIndex.
        return PositionInfoModel().apply {
            if (set1) this.expectIndex = expectIndex
            if (set2) this.indexWeight = indexWeight
            if (set3) this.positionGroup = positionGroup
            if (set4) this.sortingIndex = sortingIndex
        }
    }

    override fun toJson(writer: JsonWriter, value: PositionInfoModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expectIndex")
        nullableIntAdapter.toJson(writer, value.expectIndex)
        writer.name("indexWeight")
        nullableIntAdapter.toJson(writer, value.indexWeight)
        writer.name("positionGroup")
        nullableStringAdapter.toJson(writer, value.positionGroup)
        writer.name("sortingIndex")
        nullableIntAdapter.toJson(writer, value.sortingIndex)
        writer.endObject()
    }
}
