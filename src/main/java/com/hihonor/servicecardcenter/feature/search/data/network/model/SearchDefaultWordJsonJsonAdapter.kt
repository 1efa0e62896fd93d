/*
 * Converts SearchDefaultWordJson to and from a JSON object with the keys "id", "name", "duration"
 * and "iconUrl". fromJson collects each recognised key into a local and skips unknown keys. Only
 * after endObject does it check that the three required strings were seen, and then it calls the
 * constructor. toJson writes all four keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [unnamed.JsonAdapter] for [SearchDefaultWordJson].
 */
public class SearchDefaultWordJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchDefaultWordJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "duration", "iconUrl")

  /**
   * Shared by id, name and duration; each call site turns a null result from it into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchDefaultWordJson").append(')') }

  override fun fromJson(reader: JsonReader): SearchDefaultWordJson {
    var id: String? = null
    var name: String? = null
    var duration: String? = null
    var iconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with the value null fails at once via unexpectedNull, while a key
        // that is never seen fails later via missingProperty; if a key repeats, the last value
        // wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        // iconUrl alone may be null or absent, and both cases leave it null.
        3 -> iconUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"1","name":"a"} gets through the loop but throws missingProperty for duration
    // here.
    return SearchDefaultWordJson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        iconUrl = iconUrl,
        )
  }

  override fun toJson(writer: JsonWriter, value: SearchDefaultWordJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("duration")
    stringAdapter.toJson(writer, value.duration)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.endObject()
  }
}
