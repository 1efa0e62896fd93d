/*
 * Converts PositionInfo to and from a JSON object for Moshi. Reading matches each key against a
 * fixed name table and passes the value to one shared nullable Int or String adapter, then builds
 * the instance once the object closes. Writing puts out the four keys in a fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// GENERATED CODE - DO NOT MODIFY BY HAND
@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier", "RedundantUnitReturnType")
internal class PositionInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PositionInfo>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when branches in
   * fromJson; moving a name would send its value to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expectIndex",
      "indexWeight",
      "sortingIndex",
      "positionGroup")

  /**
   * One boxed-Int adapter serves all three integer keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expectIndex")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "positionGroup")

  /**
   * A capacity of 38 covers the 34 characters of GeneratedJsonAdapter(PositionInfo).
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PositionInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): PositionInfo {
    var expectIndex: Int? = null
    var indexWeight: Int? = null
    var sortingIndex: Int? = null
    var positionGroup: String? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last one wins; an empty object yields an
    // instance with every property null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> expectIndex = nullableIntAdapter.fromJson(reader)
        1 -> indexWeight = nullableIntAdapter.fromJson(reader)
        2 -> sortingIndex = nullableIntAdapter.fromJson(reader)
        3 -> positionGroup = nullableStringAdapter.fromJson(reader)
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
}
