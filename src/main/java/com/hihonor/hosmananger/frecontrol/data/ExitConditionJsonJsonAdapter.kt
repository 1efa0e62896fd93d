/*
 * Converts ExitConditionJson to and from a JSON object with keys calendarDay and
 * effectiveTimePeriod, using a boxed Boolean adapter and a String adapter from the Moshi instance.
 * Neither property has a default, so fromJson needs no mask. Absent keys stay null, unknown keys
 * are skipped, and the primary constructor is called directly.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExitConditionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExitConditionJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("calendarDay",
      "effectiveTimePeriod")

  /**
   * Boxed Boolean rather than primitive, so a JSON null for calendarDay is read as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "calendarDay")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "effectiveTimePeriod")

  public override fun toJson(writer: JsonWriter, value_: ExitConditionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calendarDay")
    booleanAdapter.toJson(writer, value_.calendarDay)
    writer.name("effectiveTimePeriod")
    stringAdapter.toJson(writer, value_.effectiveTimePeriod)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ExitConditionJson {
    var calendarDay_: Boolean? = null
    var effectiveTimePeriod_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> calendarDay_ = booleanAdapter.fromJson(reader)
        1 -> effectiveTimePeriod_ = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExitConditionJson(
        calendarDay = calendarDay_,
        effectiveTimePeriod = effectiveTimePeriod_
    )
  }

  /**
   * Capacity 39 fits the 21-character prefix, the 17-character type name and the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ExitConditionJson").append(')') }
}
