/*
 * Reads and writes FloorJson, whose single key floorDataVoList holds the array of floor items, and
 * skips any unknown keys. The array is handed to a list adapter, so each element is decoded as a
 * FloorItemJson.
 */
package com.hihonor.servicecardcenter.feature.floor.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FloorJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FloorJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("floorDataVoList")

  /**
   * Types.newParameterizedType builds the List<FloorItemJson> type, which Moshi needs to choose an
   * adapter for a generic list.
   */
  private val listOfFloorItemJsonAdapter: JsonAdapter<List<FloorItemJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FloorItemJson::class.java),
      emptySet(), "floorDataVoList")

  override fun toString(): String = "GeneratedJsonAdapter(FloorJson)"

  override fun fromJson(reader: JsonReader): FloorJson {
    var floorDataVoList: List<FloorItemJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for the list fails right away, while an empty array [] is accepted and
        // gives an empty list.
        0 -> floorDataVoList = listOfFloorItemJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("floorDataVoList", "floorDataVoList", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The list has no default, so an absent key fails with missingProperty and no mask is needed.
    return FloorJson(
        floorDataVoList = floorDataVoList ?: throw Util.missingProperty("floorDataVoList",
            "floorDataVoList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FloorJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("floorDataVoList")
    listOfFloorItemJsonAdapter.toJson(writer, value_.floorDataVoList)
    writer.endObject()
  }
}
