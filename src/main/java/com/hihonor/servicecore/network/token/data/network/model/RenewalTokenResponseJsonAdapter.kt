/*
 * Converts RenewalTokenResponse to and from JSON with Moshi. Parsing reads only the loginToken key
 * and skips every other key. The response is built directly because its one field has no default
 * value.
 */
package com.hihonor.servicecore.network.token.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "NAME_SHADOWING",
    "DEPRECATION",
    "REDUNDANT_ELSE_IN_WHEN",
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_VARIABLE"
)
public class RenewalTokenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RenewalTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loginToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(
          String::class.java,
          emptySet(),
          "loginToken")

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("RenewalTokenResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RenewalTokenResponse {
    // Starting as null means a missing loginToken key and an explicit JSON null both give a
    // response with a null token.
    var loginToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> loginToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RenewalTokenResponse(
        loginToken = loginToken
    )
  }

  override fun toJson(writer: JsonWriter, value_: RenewalTokenResponse?) {
    // A null response is refused here; callers that need nullable values wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("loginToken")
    // A null token goes to the nullable string adapter, so whether loginToken appears depends on
    // the writer's null setting.
    nullableStringAdapter.toJson(writer, value_.loginToken)
    writer.endObject()
  }
}
