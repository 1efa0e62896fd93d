/*
 * Converts SignPageBean to and from a JSON object with the keys link and linkType, using one
 * nullable String adapter for both. A missing key or JSON null gives null, unknown keys are
 * skipped, and a repeated key keeps its last value. There are no required keys or defaults, so the
 * constructor is always called directly.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SignPageBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignPageBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link", "linkType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "link")

  override fun toString(): String = "GeneratedJsonAdapter(SignPageBean)"

  public override fun fromJson(reader: JsonReader): SignPageBean {
    var link: String? = null
    var linkType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indexes 0 and 1 match the order of names in options.
        0 -> link = nullableStringAdapter.fromJson(reader)
        1 -> linkType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignPageBean(
        link = link,
        linkType = linkType,
    )
  }

  /**
   * writer.name is called for both keys even when a value is null.
   */
  public override fun toJson(writer: JsonWriter, value: SignPageBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.name("linkType")
    nullableStringAdapter.toJson(writer, value.linkType)
    writer.endObject()
  }
}
