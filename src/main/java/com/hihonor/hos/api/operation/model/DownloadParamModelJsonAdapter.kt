/*
 * Maps DownloadParamModel to and from a JSON object with two optional string keys, and one
 * nullable string adapter serves both. fromJson sets only the properties whose keys appeared and
 * skips the rest. toJson writes both keys in the same order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DownloadParamModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadParamModel>() {
  /**
   * Index 0 selects detailId and index 1 selects partnerId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detailId", "partnerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "detailId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DownloadParamModel").append(')') }

  override fun fromJson(reader: JsonReader): DownloadParamModel {
    var detailId: String? = null
    var partnerId: String? = null
    // The flags separate a missing key from an explicit null, and only keys that were seen are
    // assigned.
    var hasDetailId = false
    var hasPartnerId = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          detailId = nullableStringAdapter.fromJson(reader)
          hasDetailId = true
        }
        1 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          partnerId = nullableStringAdapter.fromJson(reader)
          hasPartnerId = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = DownloadParamModel()
    if (hasDetailId) {
      result.detailId = detailId
    }
    if (hasPartnerId) {
      result.partnerId = partnerId
    }
    return result
  }

  /**
   * A null model throws a NullPointerException rather than producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: DownloadParamModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("detailId")
    nullableStringAdapter.toJson(writer, value.detailId)
    writer.name("partnerId")
    nullableStringAdapter.toJson(writer, value.partnerId)
    writer.endObject()
  }
}
