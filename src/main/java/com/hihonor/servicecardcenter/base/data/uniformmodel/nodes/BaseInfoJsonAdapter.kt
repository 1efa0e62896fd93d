/*
 * Converts BaseInfo to and from a JSON object with Moshi. All eleven properties are strings, so
 * one nullable String adapter serves every key. fromJson gathers values into locals as keys arrive
 * in any order and builds the object once the JSON object closes. toJson writes the same eleven
 * keys back in a fixed order.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BaseInfo>() {
  /**
   * Position in this list is the number selectName returns, so the when branches in fromJson
   * depend on this exact order; inserting a name in the middle shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resourceType", "relativeId",
      "sourceType", "bannerUid", "serviceUid", "cardUid", "cpId", "cpName", "appName",
      "resourceId", "uniqueId")

  /**
   * Although it is requested under the name resourceType, this one adapter is reused for every key
   * below.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "resourceType")

  override fun fromJson(reader: JsonReader): BaseInfo {
    // Each starts null, so a key missing from the input yields a null property, and a repeated key
    // keeps its last value.
    var resourceType: String? = null
    var relativeId: String? = null
    var sourceType: String? = null
    var bannerUid: String? = null
    var serviceUid: String? = null
    var cardUid: String? = null
    var cpId: String? = null
    var cpName: String? = null
    var appName: String? = null
    var resourceId: String? = null
    var uniqueId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> resourceType = nullableStringAdapter.fromJson(reader)
        1 -> relativeId = nullableStringAdapter.fromJson(reader)
        2 -> sourceType = nullableStringAdapter.fromJson(reader)
        3 -> bannerUid = nullableStringAdapter.fromJson(reader)
        4 -> serviceUid = nullableStringAdapter.fromJson(reader)
        5 -> cardUid = nullableStringAdapter.fromJson(reader)
        6 -> cpId = nullableStringAdapter.fromJson(reader)
        7 -> cpName = nullableStringAdapter.fromJson(reader)
        8 -> appName = nullableStringAdapter.fromJson(reader)
        9 -> resourceId = nullableStringAdapter.fromJson(reader)
        10 -> uniqueId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For a name outside the list, both the name and its whole value, nested content
          // included, are skipped, so reading resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The object is built only after every key has been consumed and the JSON object closed.
    reader.endObject()
    return BaseInfo(
        resourceType = resourceType,
        relativeId = relativeId,
        sourceType = sourceType,
        bannerUid = bannerUid,
        serviceUid = serviceUid,
        cardUid = cardUid,
        cpId = cpId,
        cpName = cpName,
        appName = appName,
        resourceId = resourceId,
        uniqueId = uniqueId)
  }

  override fun toJson(writer: JsonWriter, value: BaseInfo?) {
    // A null BaseInfo is refused with an exception, while null property values are passed on to
    // the String adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value.resourceType)
    writer.name("relativeId")
    nullableStringAdapter.toJson(writer, value.relativeId)
    writer.name("sourceType")
    nullableStringAdapter.toJson(writer, value.sourceType)
    writer.name("bannerUid")
    nullableStringAdapter.toJson(writer, value.bannerUid)
    writer.name("serviceUid")
    nullableStringAdapter.toJson(writer, value.serviceUid)
    writer.name("cardUid")
    nullableStringAdapter.toJson(writer, value.cardUid)
    writer.name("cpId")
    nullableStringAdapter.toJson(writer, value.cpId)
    writer.name("cpName")
    nullableStringAdapter.toJson(writer, value.cpName)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value.appName)
    writer.name("resourceId")
    nullableStringAdapter.toJson(writer, value.resourceId)
    writer.name("uniqueId")
    nullableStringAdapter.toJson(writer, value.uniqueId)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BaseInfo").append(')') }
}
