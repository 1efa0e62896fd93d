/*
 * Reads and writes FreqCtrlTriggerResult with Moshi. Unlike the filter param adapter, every field
 * here is nullable, so fromJson never throws over a missing or null key. It starts all four locals
 * at null, fills in whichever keys appear, and builds the result after endObject. toJson writes
 * the four keys in options order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FreqCtrlTriggerResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FreqCtrlTriggerResult>() {
  /**
   * The indices 0 to 3 in this list select the when branches in fromJson, so changing the order
   * would break the field mapping.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("frequencyCtrlFlag", "frequencyCtrlId", "identifies", "trigger")

  /**
   * This one String? adapter serves all three string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "frequencyCtrlFlag")

  /**
   * javaObjectType gives the boxed Boolean type, so the adapter can return null instead of
   * requiring a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "trigger")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FreqCtrlTriggerResult").append(')') }

  override fun fromJson(reader: JsonReader): FreqCtrlTriggerResult {
    var frequencyCtrlFlag: String? = null
    var frequencyCtrlId: String? = null
    var identifies: String? = null
    var trigger: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key overwrites the earlier value, so the last occurrence wins.
        0 -> frequencyCtrlFlag = nullableStringAdapter.fromJson(reader)
        1 -> frequencyCtrlId = nullableStringAdapter.fromJson(reader)
        2 -> identifies = nullableStringAdapter.fromJson(reader)
        // For example, {"trigger":true,"x":1} gives trigger true, skips x, and leaves all three
        // strings null.
        3 -> trigger = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FreqCtrlTriggerResult(
        frequencyCtrlFlag = frequencyCtrlFlag,
        frequencyCtrlId = frequencyCtrlId,
        identifies = identifies,
        trigger = trigger
    )
  }

  override fun toJson(writer: JsonWriter, value: FreqCtrlTriggerResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frequencyCtrlFlag")
    nullableStringAdapter.toJson(writer, value.frequencyCtrlFlag)
    writer.name("frequencyCtrlId")
    nullableStringAdapter.toJson(writer, value.frequencyCtrlId)
    writer.name("identifies")
    nullableStringAdapter.toJson(writer, value.identifies)
    writer.name("trigger")
    // A null trigger is written as JSON null, which the writer omits along with its key unless
    // serializeNulls is on.
    nullableBooleanAdapter.toJson(writer, value.trigger)
    writer.endObject()
  }
}
