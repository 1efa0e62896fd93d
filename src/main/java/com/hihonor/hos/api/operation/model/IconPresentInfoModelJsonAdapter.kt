/*
 * Converts IconPresentInfoModel to and from a JSON object with five optional string keys. fromJson
 * reads the whole object first, recording each recognised value and whether its key appeared, and
 * builds the model only after the closing brace is consumed. toJson writes the five keys back in
 * the same order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IconPresentInfoModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IconPresentInfoModel>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * must be renumbered if this list changes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandName", "brief",
      "cornerMarkLargeUrl", "iconUrl", "serviceName")

  /**
   * One String adapter serves all five fields and decodes a JSON null as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "brandName")

  /**
   * 42 is the exact length of the result: 21 characters of prefix, 20 of model name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("IconPresentInfoModel").append(')') }

  public override fun fromJson(reader: JsonReader): IconPresentInfoModel {
    var brandName: String? = null
    var brief: String? = null
    var cornerMarkLargeUrl: String? = null
    var iconUrl: String? = null
    var serviceName: String? = null
    // A flag stays false when its key is absent, which leaves the model's default in place. A key
    // sent as JSON null still sets its flag and assigns null.
    var brandNameSet: Boolean = false
    var briefSet: Boolean = false
    var cornerMarkLargeUrlSet: Boolean = false
    var iconUrlSet: Boolean = false
    var serviceNameSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brandName = nullableStringAdapter.fromJson(reader)
          brandNameSet = true
        }
        1 -> {
          brief = nullableStringAdapter.fromJson(reader)
          briefSet = true
        }
        2 -> {
          cornerMarkLargeUrl = nullableStringAdapter.fromJson(reader)
          cornerMarkLargeUrlSet = true
        }
        3 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          iconUrlSet = true
        }
        4 -> {
          serviceName = nullableStringAdapter.fromJson(reader)
          serviceNameSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key rather than
          // on this value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = IconPresentInfoModel()
    if (brandNameSet) {
      result.brandName = brandName
    }
    if (briefSet) {
      result.brief = brief
    }
    if (cornerMarkLargeUrlSet) {
      result.cornerMarkLargeUrl = cornerMarkLargeUrl
    }
    if (iconUrlSet) {
      result.iconUrl = iconUrl
    }
    if (serviceNameSet) {
      result.serviceName = serviceName
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: IconPresentInfoModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is named even when its value is null. Moshi's writer drops such a pending name
    // unless serializeNulls is enabled, so null properties are normally left out.
    writer.beginObject()
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value.brandName)

    writer.name("brief")
    nullableStringAdapter.toJson(writer, value.brief)

    writer.name("cornerMarkLargeUrl")
    nullableStringAdapter.toJson(writer, value.cornerMarkLargeUrl)

    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)

    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value.serviceName)

    writer.endObject()
  }
}
