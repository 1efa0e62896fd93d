/*
 * Converts ReportInfo to and from a JSON object with Moshi. Key names are matched by their
 * position in a fixed options table. Every value goes through one shared nullable String adapter.
 * Writing always emits the three keys in the same order.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReportInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportInfo>() {
  /**
   * selectName returns a name's position in this list, so this order must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("launchId", "activityId",
      "requestId")

  /**
   * One adapter serves all three fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "launchId")

  public override fun fromJson(reader: JsonReader): ReportInfo {
    var launchId: String? = null
    var activityId: String? = null
    var requestId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped with its value. A key seen twice keeps its last
      // value. A missing key leaves its field null.
      when (reader.selectName(options)) {
        0 -> launchId = nullableStringAdapter.fromJson(reader)
        1 -> activityId = nullableStringAdapter.fromJson(reader)
        2 -> requestId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReportInfo(
        launchId = launchId,
        activityId = activityId,
        requestId = requestId
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReportInfo?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("launchId")
    nullableStringAdapter.toJson(writer, value.launchId)
    writer.name("activityId")
    nullableStringAdapter.toJson(writer, value.activityId)
    writer.name("requestId")
    nullableStringAdapter.toJson(writer, value.requestId)
    writer.endObject()
  }

  /**
   * The result is "GeneratedJsonAdapter(ReportInfo)"; 39 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReportInfo").append(')') }
}
