/*
 * Reads and writes ExposureData through Moshi as a JSON object with the keys showId, state, time
 * and duration. Reading collects each key into a nullable local while scanning the object and
 * builds the data class only after the object is closed, so key order in the input does not
 * matter. Writing emits the four keys in that fixed order.
 */
package com.hihonor.hos.api.operation.views.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ExposureDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExposureData>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * reordering this list must be matched there.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("showId", "state", "time", "duration")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "showId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "time")

  public override fun toString(): String = "GeneratedJsonAdapter(ExposureData)"

  public override fun fromJson(reader: JsonReader): ExposureData {
    var showId: String? = null
    var state: String? = null
    var time: Long? = null
    var duration: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the four keys fails at once, while a key that is absent
        // only fails after endObject below.
        0 -> showId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showId", "showId",
            reader)
        1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        2 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
        3 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExposureData(
        showId = showId ?: throw Util.missingProperty("showId", "showId", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ExposureData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showId")
    stringAdapter.toJson(writer, `value`.showId)
    writer.name("state")
    stringAdapter.toJson(writer, `value`.state)
    writer.name("time")
    longAdapter.toJson(writer, `value`.time)
    writer.name("duration")
    longAdapter.toJson(writer, `value`.duration)
    writer.endObject()
  }
}
