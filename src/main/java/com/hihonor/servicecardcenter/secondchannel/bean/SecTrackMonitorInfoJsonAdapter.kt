/*
 * Converts SecTrackMonitorInfo to and from JSON. Every property is a non-null String, so one
 * string adapter serves all four fields, written and read in a fixed key order.
 */
package com.hihonor.servicecardcenter.secondchannel.bean

import java.util.Objects
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

internal class SecTrackMonitorInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecTrackMonitorInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventId", "uuid", "eventTime",
      "data")

  /**
   * A single adapter is shared because all four properties have the same type and annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventId")

  override fun toString(): String = "GeneratedJsonAdapter(SecTrackMonitorInfo)"

  override fun toJson(writer: JsonWriter, value_: SecTrackMonitorInfo?) {
    @Suppress("NAME_SHADOWING") val value_ = Objects.requireNonNull<SecTrackMonitorInfo>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("eventId")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("eventTime")
    stringAdapter.toJson(writer, value_.eventTime)
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SecTrackMonitorInfo {
    var eventId: String? = null
    var uuid: String? = null
    var eventTime: String? = null
    var data: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices 0 to 3 follow the order of the names in options, so reordering either one
      // breaks the mapping.
      when (reader.selectName(options)) {
        0 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId",
            reader)
        // An explicit JSON null for any of the four keys throws immediately instead of being
        // stored.
        1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        2 -> eventTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTime",
            "eventTime", reader)
        3 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field has a default, so a key missing from the object throws here, checked in order from
    // eventId to data.
    return SecTrackMonitorInfo(
        eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        eventTime = eventTime ?: throw Util.missingProperty("eventTime", "eventTime", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }
}
