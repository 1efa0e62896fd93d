/*
 * Converts PrivacyPolicyData to and from a JSON object with the keys name and url, through one
 * String adapter. Neither constructor parameter has a default, so fromJson needs no mask or
 * reflective constructor. It skips unknown keys and calls the constructor directly, passing null
 * for any absent key.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PrivacyPolicyDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrivacyPolicyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PrivacyPolicyData").append(')') }

  override fun fromJson(reader: JsonReader): PrivacyPolicyData {
    reader.beginObject()
    var name: String? = null
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader)
        1 -> url = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PrivacyPolicyData(
      name = name,
      url = url,
    )
  }

  /**
   * Names both keys for every value. Whether a null one survives is up to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PrivacyPolicyData?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
