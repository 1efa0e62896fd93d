/*
 * Reads and writes OneLinkMessage as a JSON object with contentUrl and messageInstanceId. Both are
 * nullable constructor parameters, so reading needs no presence flags. Each value is collected
 * into a local, unknown keys are skipped, and the data class is constructed once the object
 * closes.
 */
package com.hihonor.servicecardcenter.feature.push.business.presentation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OneLinkMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OneLinkMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "contentUrl",
      "messageInstanceId",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contentUrl")

  override fun toString(): String = "GeneratedJsonAdapter(OneLinkMessage)"

  override fun fromJson(reader: JsonReader): OneLinkMessage {
    var contentUrl: String? = null
    var messageInstanceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is contentUrl and 1 is messageInstanceId, following options. A missing key leaves
      // its local at null, so {} yields OneLinkMessage(null, null).
      when (reader.selectName(options)) {
        0 -> contentUrl = nullableStringAdapter.fromJson(reader)
        1 -> messageInstanceId = nullableStringAdapter.fromJson(reader)
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    return OneLinkMessage(
        contentUrl = contentUrl,
        messageInstanceId = messageInstanceId,
    )
  }

  override fun toJson(writer: JsonWriter, message: OneLinkMessage?) {
    // Null input throws; wrap the adapter with nullSafe() to write null.
    if (message == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentUrl")
    nullableStringAdapter.toJson(writer, message.contentUrl)
    writer.name("messageInstanceId")
    nullableStringAdapter.toJson(writer, message.messageInstanceId)
    writer.endObject()
  }
}
