/*
 * Reads and writes FrequencyCtrlInfoModel as a JSON object with two optional string keys, both
 * handled by one nullable string adapter. Reading collects each value with a presence flag and
 * assigns only the keys that appeared to a new instance. Unknown keys are skipped. Writing emits
 * both keys, frequencyCtrlFlag first.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FrequencyCtrlInfoModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FrequencyCtrlInfoModel>() {
  /**
   * Index 0 selects frequencyCtrlFlag and index 1 selects frequencyCtrlId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("frequencyCtrlFlag",
      "frequencyCtrlId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "frequencyCtrlFlag")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FrequencyCtrlInfoModel").append(')') }

  override fun fromJson(reader: JsonReader): FrequencyCtrlInfoModel {
    var frequencyCtrlFlag: String? = null
    var frequencyCtrlId: String? = null
    // The flags record presence, so a missing key leaves the property at its initial value.
    var hasFrequencyCtrlFlag = false
    var hasFrequencyCtrlId = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          frequencyCtrlFlag = nullableStringAdapter.fromJson(reader)
          hasFrequencyCtrlFlag = true
        }
        1 -> {
          frequencyCtrlId = nullableStringAdapter.fromJson(reader)
          hasFrequencyCtrlId = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields in the input cause no
          // failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = FrequencyCtrlInfoModel()
    if (hasFrequencyCtrlFlag) {
      result.frequencyCtrlFlag = frequencyCtrlFlag
    }
    if (hasFrequencyCtrlId) {
      result.frequencyCtrlId = frequencyCtrlId
    }
    return result
  }

  /**
   * A null model throws; pass it through nullSafe to write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: FrequencyCtrlInfoModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequencyCtrlFlag")
    nullableStringAdapter.toJson(writer, value.frequencyCtrlFlag)
    writer.name("frequencyCtrlId")
    nullableStringAdapter.toJson(writer, value.frequencyCtrlId)
    writer.endObject()
  }
}
