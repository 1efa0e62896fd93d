/*
 * Converts CardPresentInfoModel to and from a flat JSON object of five optional strings, all of
 * which share one String adapter. fromJson records each value with a presence flag by options
 * index and skips other keys, then fills a fresh model. toJson writes the names in a fixed order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardPresentInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardPresentInfoModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brandName", "brief", "cardName",
      "previewImg", "serviceName")

  /**
   * One adapter serves every field because all five are String?, and the brandName argument is
   * simply the name given with this single lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "brandName")

  /**
   * Capacity 42 is 21 prefix characters, 20 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("CardPresentInfoModel").append(')') }

  override fun fromJson(reader: JsonReader): CardPresentInfoModel {
    var brandName: String? = null
    var brandNameSet = false
    var brief: String? = null
    var briefSet = false
    var cardName: String? = null
    var cardNameSet = false
    var previewImg: String? = null
    var previewImgSet = false
    var serviceName: String? = null
    var serviceNameSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"cardName":"A","extra":1}, selectName gives 2 for cardName and -1 for extra,
      // which is skipped. Only cardName is set, and the other properties stay null.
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
          cardName = nullableStringAdapter.fromJson(reader)
          cardNameSet = true
        }
        3 -> {
          previewImg = nullableStringAdapter.fromJson(reader)
          previewImgSet = true
        }
        4 -> {
          serviceName = nullableStringAdapter.fromJson(reader)
          serviceNameSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = CardPresentInfoModel()
    if (brandNameSet) {
      _result.brandName = brandName
    }
    if (briefSet) {
      _result.brief = brief
    }
    if (cardNameSet) {
      _result.cardName = cardName
    }
    if (previewImgSet) {
      _result.previewImg = previewImg
    }
    if (serviceNameSet) {
      _result.serviceName = serviceName
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value: CardPresentInfoModel?) {
    // A null model is rejected here, and writing it as JSON null needs the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value.brandName)
    writer.name("brief")
    nullableStringAdapter.toJson(writer, value.brief)
    writer.name("cardName")
    nullableStringAdapter.toJson(writer, value.cardName)
    writer.name("previewImg")
    nullableStringAdapter.toJson(writer, value.previewImg)
    writer.name("serviceName")
    nullableStringAdapter.toJson(writer, value.serviceName)
    writer.endObject()
  }
}
