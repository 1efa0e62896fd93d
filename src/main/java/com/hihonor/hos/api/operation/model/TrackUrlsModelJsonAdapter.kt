/*
 * Converts TrackUrlsModel to and from a JSON object with the keys event and trackUrl, both read
 * and written through one nullable string adapter. fromJson accepts the keys in any order and
 * ignores unknown keys. toJson writes event first, then trackUrl.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackUrlsModelJsonAdapter(moshi: Moshi) : JsonAdapter<TrackUrlsModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event",
      "trackUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "event")

  /**
   * The capacity of 36 is the exact length: 21 for the prefix, 14 for TrackUrlsModel and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("TrackUrlsModel").append(')') }

  override fun fromJson(reader: JsonReader): TrackUrlsModel {
    var event: String? = null
    var trackUrl: String? = null
    var eventSet: Boolean = false
    var trackUrlSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          event = nullableStringAdapter.fromJson(reader)
          eventSet = true
        }
        1 -> {
          trackUrl = nullableStringAdapter.fromJson(reader)
          trackUrlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so unknown keys with
          // structured values do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackUrlsModel().apply {
      // With the input {"trackUrl":"u"}, only trackUrlSet is true, so event keeps the null it got
      // from the constructor.
      if (eventSet) {
        this.event = event
      }
      if (trackUrlSet) {
        this.trackUrl = trackUrl
      }
    }
  }

  override fun toJson(writer: JsonWriter, model: TrackUrlsModel?) {
    if (model == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    nullableStringAdapter.toJson(writer, model.event)

    writer.name("trackUrl")
    nullableStringAdapter.toJson(writer, model.trackUrl)

    writer.endObject()
  }
}
