/*
 * Converts PresentInfo to and from a JSON object for Moshi. fromJson walks the object's keys,
 * matches each against a nine-name table and decodes the value with a single shared nullable
 * String adapter. toJson writes the same nine keys in table order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// GENERATED CODE - DO NOT MODIFY BY HAND
@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier", "RedundantUnitReturnType")
internal class PresentInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentInfo>() {
  /**
   * The indexes 0 to 8 from selectName line up with the when branches below; the last name,
   * picIconLargeUrl, feeds picIconSmallUrl, so renaming either side alone breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandName",
      "serviceName",
      "iconUrl",
      "cornerMarkLargeUrl",
      "dynamicIconUrl",
      "brief",
      "cardName",
      "previewImg",
      "picIconLargeUrl")

  /**
   * Every property is a nullable String, so this one adapter handles all nine keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandName")

  /**
   * 38 is only a starting capacity; the text here is 33 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PresentInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): PresentInfo {
    var brandName: String? = null
    var serviceName: String? = null
    var iconUrl: String? = null
    var cornerMarkLargeUrl: String? = null
    var dynamicIconUrl: String? = null
    var brief: String? = null
    var cardName: String? = null
    var previewImg: String? = null
    var picIconSmallUrl: String? = null
    reader.beginObject()
    // A key that appears twice keeps its last value; keys never seen stay null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brandName = nullableStringAdapter.fromJson(reader)
        1 -> serviceName = nullableStringAdapter.fromJson(reader)
        2 -> iconUrl = nullableStringAdapter.fromJson(reader)
        3 -> cornerMarkLargeUrl = nullableStringAdapter.fromJson(reader)
        4 -> dynamicIconUrl = nullableStringAdapter.fromJson(reader)
        5 -> brief = nullableStringAdapter.fromJson(reader)
        6 -> cardName = nullableStringAdapter.fromJson(reader)
        7 -> previewImg = nullableStringAdapter.fromJson(reader)
        8 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key; skipping the
          // name alone would leave the value where the next selectName expects a key.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so a caller reading an enclosing array or object
    // resumes at the right token.
    reader.endObject()
    return PresentInfo(
        brandName = brandName,
        serviceName = serviceName,
        iconUrl = iconUrl,
        cornerMarkLargeUrl = cornerMarkLargeUrl,
        dynamicIconUrl = dynamicIconUrl,
        brief = brief,
        cardName = cardName,
        previewImg = previewImg,
        picIconSmallUrl = picIconSmallUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: PresentInfo?) {
    // A null PresentInfo is rejected here, but null properties inside a non-null one are still
    // written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value.brandName)
    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value.serviceName)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("cornerMarkLargeUrl")
    nullableStringAdapter.toJson(writer, value.cornerMarkLargeUrl)
    writer.name("dynamicIconUrl")
    nullableStringAdapter.toJson(writer, value.dynamicIconUrl)
    writer.name("brief")
    nullableStringAdapter.toJson(writer, value.brief)
    writer.name("cardName")
    nullableStringAdapter.toJson(writer, value.cardName)
    writer.name("previewImg")
    nullableStringAdapter.toJson(writer, value.previewImg)
    writer.name("picIconLargeUrl")
    nullableStringAdapter.toJson(writer, value.picIconSmallUrl)
    writer.endObject()
  }
}
