/*
 * Converts DirectServicePushMessage to and from a JSON object with four keys. Two are the service
 * id fields declared on the class; contentUrl and messageInstanceId are not declared on the class
 * itself. Reading walks the object once and keeps each recognized value in a local with a presence
 * flag, then builds the object after the closing brace and copies only the flagged values onto it.
 * Writing emits all four names in a fixed order, whichever keys were read.
 */
package com.hihonor.servicecardcenter.feature.push.business.presentation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DirectServicePushMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DirectServicePushMessage>() {
  /**
   * Positions here are the branch numbers in fromJson (0 is serviceId, 3 is messageInstanceId), so
   * reordering or inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "serviceId",
      "serviceIdList",
      "contentUrl",
      "messageInstanceId",
  )

  /**
   * One String adapter serves serviceId, contentUrl and messageInstanceId alike, even though it is
   * created under the serviceId name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serviceId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "serviceIdList")

  override fun toString(): String = "GeneratedJsonAdapter(DirectServicePushMessage)"

  override fun fromJson(reader: JsonReader): DirectServicePushMessage {
    var serviceId: String? = null
    // Each _set flag separates a key that was present, even with a JSON null, from a missing one.
    // A missing key therefore leaves the property's default from the class untouched.
    var serviceId_set = false
    var serviceIdList: List<String>? = null
    var serviceIdList_set = false
    var contentUrl: String? = null
    var contentUrl_set = false
    var messageInstanceId: String? = null
    var messageInstanceId_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a name listed in options, or -1 for any other key. A
      // repeated key runs its branch again, and the last value wins.
      when (reader.selectName(options)) {
        0 -> {
              serviceId = nullableStringAdapter.fromJson(reader)
              serviceId_set = true
            }
        1 -> {
              serviceIdList = nullableListOfStringAdapter.fromJson(reader)
              serviceIdList_set = true
            }
        2 -> {
              contentUrl = nullableStringAdapter.fromJson(reader)
              contentUrl_set = true
            }
        3 -> {
              messageInstanceId = nullableStringAdapter.fromJson(reader)
              messageInstanceId_set = true
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping both the name and its whole value, nested objects included, keeps the
              // reader positioned on the next key.
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    val result = DirectServicePushMessage()
    // For example, {"serviceId":null} sets serviceId_set, so null is assigned, while {} leaves the
    // flag false and the field keeps its initializer.
    if (serviceId_set) {
      result.serviceId = serviceId
    }
    if (serviceIdList_set) {
      result.serviceIdList = serviceIdList
    }
    if (contentUrl_set) {
      result.contentUrl = contentUrl
    }
    if (messageInstanceId_set) {
      result.messageInstanceId = messageInstanceId
    }
    return result
  }

  override fun toJson(writer: JsonWriter, message: DirectServicePushMessage?) {
    if (message == null) {
      // A null message is rejected here, so callers that must write null wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is named even when its value is null; whether a null entry is kept in the output
    // follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("serviceId")
    nullableStringAdapter.toJson(writer, message.serviceId)
    writer.name("serviceIdList")
    nullableListOfStringAdapter.toJson(writer, message.serviceIdList)
    writer.name("contentUrl")
    nullableStringAdapter.toJson(writer, message.contentUrl)
    writer.name("messageInstanceId")
    nullableStringAdapter.toJson(writer, message.messageInstanceId)
    writer.endObject()
  }
}
