/*
 * Converts ReportInfoModel to and from a JSON object of six string keys, all handled by one shared
 * nullable String adapter. fromJson reads keys in any order and tracks with a flag each which ones
 * appeared, then copies only those into a new model. toJson writes all six in the order of
 * options, and displayExpirationTime passes through as an undecoded string.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReportInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportInfoModel>() {
  /**
   * Position sets the index, so "activityId" is 0 and "spaceCode" is 5, matching the fromJson
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityId", "apiCode",
      "displayExpirationTime", "launchId", "requestId", "spaceCode")

  /**
   * One adapter serves all six keys, and the "activityId" label is just the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activityId")

  /**
   * The capacity 37 is 21 for the prefix, 15 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ReportInfoModel").append(')') }

  override fun fromJson(reader: JsonReader): ReportInfoModel {
    var activityId: String? = null
    var apiCode: String? = null
    var displayExpirationTime: String? = null
    var launchId: String? = null
    var requestId: String? = null
    var spaceCode: String? = null
    var activityIdSet: Int = 0
    var apiCodeSet: Int = 0
    var displayExpirationTimeSet: Int = 0
    var launchIdSet: Int = 0
    var requestIdSet: Int = 0
    var spaceCodeSet: Int = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their whole value, which keeps the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          activityId = nullableStringAdapter.fromJson(reader)
          activityIdSet = 1
        }
        1 -> {
          apiCode = nullableStringAdapter.fromJson(reader)
          apiCodeSet = 1
        }
        2 -> {
          displayExpirationTime = nullableStringAdapter.fromJson(reader)
          // A key sent as null still sets its flag, and a repeated key keeps its last value.
          displayExpirationTimeSet = 1
        }
        3 -> {
          launchId = nullableStringAdapter.fromJson(reader)
          launchIdSet = 1
        }
        4 -> {
          requestId = nullableStringAdapter.fromJson(reader)
          requestIdSet = 1
        }
        5 -> {
          spaceCode = nullableStringAdapter.fromJson(reader)
          spaceCodeSet = 1
        }
        else -> Unit
      }
    }

    reader.endObject()
    // With {} as input no flag is set, so the result has all six properties null.
    val result: ReportInfoModel = ReportInfoModel()
    if (activityIdSet != 0) {
      result.activityId = activityId
    }
    if (apiCodeSet != 0) {
      result.apiCode = apiCode
    }
    if (displayExpirationTimeSet != 0) {
      result.displayExpirationTime = displayExpirationTime
    }
    if (launchIdSet != 0) {
      result.launchId = launchId
    }
    if (requestIdSet != 0) {
      result.requestId = requestId
    }
    if (spaceCodeSet != 0) {
      result.spaceCode = spaceCode
    }
    return result
  }

  override fun toJson(writer: JsonWriter, model: ReportInfoModel?) {
    if (model == null) {
      // Null is refused here, and wrapping with nullSafe() handles it before this call.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityId")
    nullableStringAdapter.toJson(writer, model.activityId)
    writer.name("apiCode")
    nullableStringAdapter.toJson(writer, model.apiCode)
    writer.name("displayExpirationTime")
    nullableStringAdapter.toJson(writer, model.displayExpirationTime)
    writer.name("launchId")
    nullableStringAdapter.toJson(writer, model.launchId)
    writer.name("requestId")
    nullableStringAdapter.toJson(writer, model.requestId)
    writer.name("spaceCode")
    nullableStringAdapter.toJson(writer, model.spaceCode)
    writer.endObject()
  }
}
