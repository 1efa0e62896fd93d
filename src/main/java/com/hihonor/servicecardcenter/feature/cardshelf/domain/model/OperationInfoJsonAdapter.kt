/*
 * Reads and writes OperationInfo as a JSON object with the keys orderId and weight, both handled
 * by one boxed Int adapter. It keeps no presence mask, because both constructor parameters are
 * nullable and have no defaults, so a missing key just stays null.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OperationInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OperationInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "weight")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OperationInfo").append(')') }

  /**
   * Throws on a null value; wrap the adapter with nullSafe() to allow one.
   */
  override fun toJson(writer: JsonWriter, value_: OperationInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    integerAdapter.toJson(writer, value_.orderId)
    writer.name("weight")
    integerAdapter.toJson(writer, value_.weight)
    writer.endObject()
  }

  /**
   * Unknown keys are skipped and a repeated key keeps its last value; {"orderId":3,"x":1} reads as
   * OperationInfo(3, null).
   */
  override fun fromJson(reader: JsonReader): OperationInfo {
    reader.beginObject()
    var orderId: Int? = null
    var weight: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = integerAdapter.fromJson(reader)
        1 -> weight = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OperationInfo(
        orderId = orderId,
        weight = weight
    )
  }
}
