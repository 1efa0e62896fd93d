/*
 * Reads and writes DecorationInfoModel as a JSON object with two optional nested objects, and
 * hands each one to the Moshi adapter for its model type. Reading records which keys appeared,
 * builds an empty DecorationInfoModel and assigns only those values, so an absent key leaves the
 * property at its initial value. Writing always emits both keys.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DecorationInfoModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DecorationInfoModel>() {
  /**
   * Index 0 is instantLayoutInfo and index 1 is instantServiceBaseInfo, matching the fromJson
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instantLayoutInfo",
      "instantServiceBaseInfo")

  private val nullableInstantLayoutInfoModelAdapter: JsonAdapter<InstantLayoutInfoModel?> =
      moshi.adapter(InstantLayoutInfoModel::class.java, emptySet(), "instantLayoutInfo")

  private val nullableInstantServiceBaseInfoModelAdapter: JsonAdapter<InstantServiceBaseInfoModel?>
      = moshi.adapter(InstantServiceBaseInfoModel::class.java, emptySet(),
      "instantServiceBaseInfo")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DecorationInfoModel").append(')') }

  override fun fromJson(reader: JsonReader): DecorationInfoModel {
    var instantLayoutInfo: InstantLayoutInfoModel? = null
    var instantServiceBaseInfo: InstantServiceBaseInfoModel? = null
    // Presence is tracked apart from the value, because a key given as JSON null and a missing key
    // both leave the local null.
    var hasInstantLayoutInfo = false
    var hasInstantServiceBaseInfo = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          instantLayoutInfo = nullableInstantLayoutInfoModelAdapter.fromJson(reader)
          hasInstantLayoutInfo = true
        }
        1 -> {
          instantServiceBaseInfo = nullableInstantServiceBaseInfoModelAdapter.fromJson(reader)
          hasInstantServiceBaseInfo = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DecorationInfoModel()
    if (hasInstantLayoutInfo) {
      result.instantLayoutInfo = instantLayoutInfo
    }
    if (hasInstantServiceBaseInfo) {
      result.instantServiceBaseInfo = instantServiceBaseInfo
    }
    return result
  }

  /**
   * A null model throws; a null property still has its key written before the nested adapter
   * handles the value.
   */
  override fun toJson(writer: JsonWriter, value: DecorationInfoModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instantLayoutInfo")
    nullableInstantLayoutInfoModelAdapter.toJson(writer, value.instantLayoutInfo)
    writer.name("instantServiceBaseInfo")
    nullableInstantServiceBaseInfoModelAdapter.toJson(writer, value.instantServiceBaseInfo)
    writer.endObject()
  }
}
