/*
 * Converts QueryCondition to and from a JSON object holding one optional string, categoryType.
 * Reading matches each name against the options table and skips unknown names with their values;
 * writing emits the one key through the same nullable String adapter.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * QueryCondition 的 JSON 序列化适配器
 * 
 * 此类用于 Moshi JSON 库将 JSON 与 QueryCondition 对象之间进行序列化和反序列化。
 *
 * @see QueryCondition
 */
class QueryConditionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QueryCondition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoryType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "categoryType")

  override fun toString(): String = "GeneratedJsonAdapter(QueryCondition)"

  override fun fromJson(reader: JsonReader): QueryCondition {
    // Stays null when the key is missing, so an empty object {} reads as QueryCondition(null).
    var categoryType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for categoryType, its index in options, and -1 for any other name; if
      // the key repeats, the last value read wins.
      when (reader.selectName(options)) {
        0 -> categoryType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QueryCondition(
        categoryType = categoryType
    )
  }

  override fun toJson(writer: JsonWriter, value: QueryCondition?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryType")
    nullableStringAdapter.toJson(writer, value.categoryType)
    writer.endObject()
  }
}
