/*
 * Maps TrackListModel to and from a JSON object with four string keys, all handled by one nullable
 * string adapter. fromJson reads the keys in any order and skips unknown ones. It copies each
 * present key onto a new TrackListModel after the closing brace is consumed. toJson writes the
 * keys in the order eventType, protocol, trackType, trackUrl.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackListModelJsonAdapter(moshi: Moshi) : JsonAdapter<TrackListModel>() {
  /**
   * Branch numbers in fromJson follow this order: 0 eventType, 1 protocol, 2 trackType, 3
   * trackUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType",
      "protocol",
      "trackType",
      "trackUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventType")

  /**
   * The capacity of 36 is the length of the result: 21 characters for the prefix, 14 for
   * TrackListModel and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("TrackListModel").append(')') }

  override fun fromJson(reader: JsonReader): TrackListModel {
    var eventType: String? = null
    var protocol: String? = null
    var trackType: String? = null
    var trackUrl: String? = null
    var eventTypeSet: Boolean = false
    var protocolSet: Boolean = false
    var trackTypeSet: Boolean = false
    var trackUrlSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and stored as null; an object or array in its place makes
          // the string adapter throw.
          eventType = nullableStringAdapter.fromJson(reader)
          eventTypeSet = true
        }
        1 -> {
          protocol = nullableStringAdapter.fromJson(reader)
          protocolSet = true
        }
        2 -> {
          trackType = nullableStringAdapter.fromJson(reader)
          trackTypeSet = true
        }
        3 -> {
          trackUrl = nullableStringAdapter.fromJson(reader)
          trackUrlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackListModel().apply {
      if (eventTypeSet) {
        this.eventType = eventType
      }
      if (protocolSet) {
        this.protocol = protocol
      }
      if (trackTypeSet) {
        this.trackType = trackType
      }
      if (trackUrlSet) {
        this.trackUrl = trackUrl
      }
    }
  }

  /**
   * Throws for a null model instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, model: TrackListModel?) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, model.eventType)

    writer.name("protocol")
    nullableStringAdapter.toJson(writer, model.protocol)

    writer.name("trackType")
    nullableStringAdapter.toJson(writer, model.trackType)

    writer.name("trackUrl")
    nullableStringAdapter.toJson(writer, model.trackUrl)

    writer.endObject()
  }
}
