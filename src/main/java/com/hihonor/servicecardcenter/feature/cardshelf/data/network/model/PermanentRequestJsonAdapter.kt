/*
 * Converts PermanentRequest to and from a JSON object with the single key count. Because count is
 * a non-null Int with no default, fromJson needs no mask and no reflective constructor. Instead it
 * keeps count as a nullable local and fails if the value was null or the key never appeared.
 * toJson always writes count, and it throws on a null PermanentRequest.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermanentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PermanentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  public override fun fromJson(reader: JsonReader): PermanentRequest {
    // Stays null until the key is read, which lets the missing-key check after the loop detect
    // absence.
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for count throws unexpectedNull here. A repeated key is overwritten by its
        // last value.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws missingProperty when the object had no count key, for example with {}.
    return PermanentRequest(
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PermanentRequest?) {
      // A null value can be written only through a nullSafe() wrapper.
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("count")
      intAdapter.toJson(writer, value.count)

      writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PermanentRequest").append(')') }
}
