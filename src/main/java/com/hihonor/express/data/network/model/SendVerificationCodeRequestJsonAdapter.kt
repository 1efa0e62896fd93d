/*
 * Reads and writes SendVerificationCodeRequest under the single key phoneNumber, using a nullable
 * String adapter. Because the property is nullable and passed to the constructor, a missing key or
 * a JSON null yields phoneNumber = null rather than an error. Any other keys are skipped.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class SendVerificationCodeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendVerificationCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SendVerificationCodeRequest {
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the only possible match, as options holds one name.
        0 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built once after the whole object is consumed, because the data class property is a val with
    // no setter.
    return SendVerificationCodeRequest(
        phoneNumber = phoneNumber
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: SendVerificationCodeRequest?) {
    // A null request is rejected; wrap with nullSafe() to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SendVerificationCodeRequest").append(')')
  }
}
