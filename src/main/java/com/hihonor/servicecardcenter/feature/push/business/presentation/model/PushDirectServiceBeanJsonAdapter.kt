/*
 * Maps PushDirectServiceBean to a JSON object with directServicePushMessage, batchId and
 * messageSource. The nested message is handed to the DirectServicePushMessage adapter obtained
 * from moshi. batchId and messageSource, which the class does not declare itself, share one String
 * adapter. Values are gathered with presence flags and copied onto a fresh instance after the
 * object closes.
 */
package com.hihonor.servicecardcenter.feature.push.business.presentation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushDirectServiceBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushDirectServiceBean>() {
  /**
   * The JSON key directServicePushMessage fills the property pushMessage; indices 0 to 2 match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "directServicePushMessage",
      "batchId",
      "messageSource",
  )

  private val nullableDirectServicePushMessageAdapter: JsonAdapter<DirectServicePushMessage?> =
      moshi.adapter(DirectServicePushMessage::class.java, emptySet(), "pushMessage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "batchId")

  override fun toString(): String = "GeneratedJsonAdapter(PushDirectServiceBean)"

  override fun fromJson(reader: JsonReader): PushDirectServiceBean {
    var pushMessage: DirectServicePushMessage? = null
    var pushMessage_set = false
    var batchId: String? = null
    var batchId_set = false
    var messageSource: String? = null
    var messageSource_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              // The nested object is read in full by its own adapter before the loop moves on to
              // the next key.
              pushMessage = nullableDirectServicePushMessageAdapter.fromJson(reader)
              pushMessage_set = true
            }
        1 -> {
              batchId = nullableStringAdapter.fromJson(reader)
              batchId_set = true
            }
        2 -> {
              messageSource = nullableStringAdapter.fromJson(reader)
              messageSource_set = true
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // Only keys that appeared overwrite the defaults. For example, {"batchId":"b1"} sets batchId
    // alone and leaves pushMessage and messageSource as the constructor left them.
    val result = PushDirectServiceBean()
    if (pushMessage_set) {
      result.pushMessage = pushMessage
    }
    if (batchId_set) {
      result.batchId = batchId
    }
    if (messageSource_set) {
      result.messageSource = messageSource
    }
    return result
  }

  override fun toJson(writer: JsonWriter, instance: PushDirectServiceBean?) {
    // Null input throws rather than writing null; nullSafe() is needed for that case.
    if (instance == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("directServicePushMessage")
    nullableDirectServicePushMessageAdapter.toJson(writer, instance.pushMessage)
    writer.name("batchId")
    nullableStringAdapter.toJson(writer, instance.batchId)
    writer.name("messageSource")
    nullableStringAdapter.toJson(writer, instance.messageSource)
    writer.endObject()
  }
}
