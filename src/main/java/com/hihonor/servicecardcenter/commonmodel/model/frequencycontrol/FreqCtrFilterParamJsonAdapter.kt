/*
 * Reads and writes FreqCtrFilterParam as JSON with Moshi. fromJson walks the object's keys,
 * matches each one by its index in options, and builds the object only after endObject. toJson
 * writes both keys in a fixed order. The identifies field must be present and non-null, while the
 * list may be absent or null.
 */
package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FreqCtrFilterParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FreqCtrFilterParam>() {
  /**
   * The index order here drives the when branches in fromJson, where 0 is identifies and 1 is
   * frequencyCtrlInfoList. Reordering these names would map JSON keys to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifies", "frequencyCtrlInfoList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifies")

  /**
   * The list type is built as a parameterized type so the FrequencyCtrlInfo element type is kept,
   * and the element adapter is resolved from the same Moshi instance.
   */
  private val nullableListOfFrequencyCtrlInfoAdapter: JsonAdapter<List<FrequencyCtrlInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FrequencyCtrlInfo::class.java), emptySet(),
      "frequencyCtrlInfoList")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FreqCtrFilterParam").append(')') }

  override fun fromJson(reader: JsonReader): FreqCtrFilterParam {
    var identifies: String? = null
    var frequencyCtrlInfoList: List<FrequencyCtrlInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for identifies fails at once with unexpectedNull rather than
          // being stored.
          identifies = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifies",
              "identifies", reader)
        }
        1 -> {
          frequencyCtrlInfoList = nullableListOfFrequencyCtrlInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, so extra fields do not stop parsing.
          // If a key repeats, the last value wins.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing identifies key leaves the local null and throws missingProperty. For example,
    // {"frequencyCtrlInfoList":[]} fails, while {"identifies":"a"} gives an object with a null
    // list.
    return FreqCtrFilterParam(
        identifies = identifies ?: throw Util.missingProperty("identifies", "identifies", reader),
        frequencyCtrlInfoList = frequencyCtrlInfoList
    )
  }

  override fun toJson(writer: JsonWriter, value: FreqCtrFilterParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifies")
    stringAdapter.toJson(writer, value.identifies)
    writer.name("frequencyCtrlInfoList")
    // A null list is written as JSON null, which Moshi's writer drops together with its key unless
    // serializeNulls is enabled.
    nullableListOfFrequencyCtrlInfoAdapter.toJson(writer, value.frequencyCtrlInfoList)
    writer.endObject()
  }
}
