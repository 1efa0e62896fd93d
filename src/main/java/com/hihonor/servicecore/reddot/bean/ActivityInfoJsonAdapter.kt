/*
 * Moshi adapter for ActivityInfo. fromJson matches each name to its index in options, decodes the
 * five string fields with one shared String adapter and activityContent with a RedDotOperation
 * adapter, and skips unknown names. Every field is nullable with no default, so a missing key just
 * leaves null and no reflective constructor is needed. toJson writes all six fields in a fixed
 * order.
 */
package com.hihonor.servicecore.reddot.bean

import java.util.Objects
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ActivityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityInfo>() {
  /**
   * The position of each name here is the index matched in fromJson, so adding or reordering a
   * name means updating the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityType",
      "id", "startTime", "endTime", "location", "activityContent")

  /**
   * This one adapter, looked up once, decodes and encodes all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "activityType")

  private val redDotOperationAdapter: JsonAdapter<RedDotOperation> = moshi.adapter(RedDotOperation::class.java,
      emptySet(), "activityContent")

  override fun toString(): String = "GeneratedJsonAdapter(ActivityInfo)"

  override fun fromJson(reader: JsonReader): ActivityInfo {
    reader.beginObject()
    var activityType: String? = null
    var id: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var location: String? = null
    var activityContent: RedDotOperation? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityType = stringAdapter.fromJson(reader)
        1 -> id = stringAdapter.fromJson(reader)
        2 -> startTime = stringAdapter.fromJson(reader)
        3 -> endTime = stringAdapter.fromJson(reader)
        4 -> location = stringAdapter.fromJson(reader)
        5 -> activityContent = redDotOperationAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field absent from the JSON is passed as null.
    return ActivityInfo(
      activityType = activityType,
      id = id,
      startTime = startTime,
      endTime = endTime,
      location = location,
      activityContent = activityContent
    )
  }

  /**
   * A null value is rejected unless the adapter is wrapped with nullSafe. startTime and endTime
   * are written as their raw strings, not as the Long values from getStartTime and getEndTime.
   */
  override fun toJson(writer: JsonWriter, value_: ActivityInfo?) {
    val obj = Objects.requireNonNull<ActivityInfo>(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("activityType")
    stringAdapter.toJson(writer, obj.activityType)
    writer.name("id")
    stringAdapter.toJson(writer, obj.id)
    writer.name("startTime")
    stringAdapter.toJson(writer, obj.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, obj.endTime)
    writer.name("location")
    stringAdapter.toJson(writer, obj.location)
    writer.name("activityContent")
    redDotOperationAdapter.toJson(writer, obj.activityContent)
    writer.endObject()
  }
}
