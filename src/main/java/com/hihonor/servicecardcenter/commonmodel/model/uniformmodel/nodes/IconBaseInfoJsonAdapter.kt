/*
 * Reads and writes IconBaseInfo as a JSON object, filling six nullable properties from keys that
 * may arrive in any order and emitting them in a fixed order. The strings share one adapter, tags
 * goes through a list-of-string adapter, and categoryInfo goes through whatever adapter Moshi
 * supplies for CategoryInfo. All three adapters are looked up once, when this adapter is built.
 * Absent keys and JSON nulls both give null properties, so the two cannot be told apart after
 * parsing.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IconBaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IconBaseInfo>() {
    /**
     * Indexes 0 to 5, in this order, drive the when in fromJson. Changing one list without the
     * other shifts which property receives which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cpId",
        "pState",
        "serviceId",
        "serviceUId",
        "tags",
        "categoryInfo"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cpId"
    )
    /**
     * Built as a parameterized List<String> type so that Moshi's collection adapter reads a JSON
     * array element by element; a non-array value for tags makes it throw.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "tags"
    )
    private val nullableCategoryInfoAdapter: JsonAdapter<CategoryInfo?> = moshi.adapter(
        CategoryInfo::class.java, emptySet(), "categoryInfo"
    )

    override fun fromJson(reader: JsonReader): IconBaseInfo {
        var cpId: String? = null
        var pState: String? = null
        var serviceId: String? = null
        var serviceUId: String? = null
        var tags: List<String>? = null
        var categoryInfo: CategoryInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 with its name still pending, hence skipName then
            // skipValue, which also skips nested objects or arrays.
            when (reader.selectName(options)) {
                0 -> cpId = nullableStringAdapter.fromJson(reader)
                1 -> pState = nullableStringAdapter.fromJson(reader)
                2 -> serviceId = nullableStringAdapter.fromJson(reader)
                3 -> serviceUId = nullableStringAdapter.fromJson(reader)
                4 -> tags = nullableListOfStringAdapter.fromJson(reader)
                5 -> categoryInfo = nullableCategoryInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IconBaseInfo(cpId, pState, serviceId, serviceUId, tags, categoryInfo)
    }

    override fun toJson(writer: JsonWriter, value_: IconBaseInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cpId")
        nullableStringAdapter.toJson(writer, value_.cpId)
        writer.name("pState")
        nullableStringAdapter.toJson(writer, value_.pState)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)
        writer.name("serviceUId")
        nullableStringAdapter.toJson(writer, value_.serviceUId)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("categoryInfo")
        nullableCategoryInfoAdapter.toJson(writer, value_.categoryInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(IconBaseInfo)")
    }
}
