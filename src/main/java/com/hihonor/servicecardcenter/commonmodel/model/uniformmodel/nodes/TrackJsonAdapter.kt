/*
 * Converts Track to and from JSON. Three string fields share one adapter, and protocol uses a
 * boxed Double adapter. Keys can arrive in any order, absent keys leave their fields null, and
 * toJson writes all four names in the same fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Track>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "protocol",
      "trackUrl", "trackType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventType")

  /**
   * javaObjectType selects the boxed Double, so a JSON null or an absent key can be held as null
   * instead of needing a primitive value.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "protocol")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Track").append(')') }

  override fun fromJson(reader: JsonReader): Track {
    var eventType: String? = null
    var protocol: Double? = null
    var trackUrl: String? = null
    var trackType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> eventType = nullableStringAdapter.fromJson(reader)
        // Any JSON number is read as a Double, so a value of 2 becomes 2.0.
        1 -> protocol = nullableDoubleAdapter.fromJson(reader)
        2 -> trackUrl = nullableStringAdapter.fromJson(reader)
        3 -> trackType = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Unknown keys were skipped in the loop, and missing ones are left null here.
    return Track(
        eventType = eventType,
        protocol = protocol,
        trackUrl = trackUrl,
        trackType = trackType
    )
  }

  override fun toJson(writer: JsonWriter, track: Track?) {
    // A null Track throws; wrap the adapter in nullSafe() to write nulls.
    if (track == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, track.eventType)
    writer.name("protocol")
    nullableDoubleAdapter.toJson(writer, track.protocol)
    // Whether a null field is written as null or left out depends on the writer's serializeNulls
    // setting.
    writer.name("trackUrl")
    nullableStringAdapter.toJson(writer, track.trackUrl)
    writer.name("trackType")
    nullableStringAdapter.toJson(writer, track.trackType)
    writer.endObject()
  }
}
