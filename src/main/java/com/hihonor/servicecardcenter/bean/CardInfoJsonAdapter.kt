/*
 * Converts CardInfo to and from JSON objects for Moshi. Reading collects each known key into a
 * local variable and builds the data class only after the object closes. Both directions hand
 * values to two adapters taken from the Moshi instance, one for nullable strings and one for the
 * nullable integer cardType. The order of names in options must match the numbered branches in
 * fromJson, and toJson writes the same fifteen keys.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardInfo>() {
  /**
   * Each name's position is the number selectName returns for it; for example, "cardType" is 1 and
   * "showUrl" is 14. A new key must be appended here and given a branch with the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "cardType", "name",
      "introduction", "size", "cardDeeplink", "widgetPackage", "widgetClass", "extras",
      "versionCode", "minPlatformVersion", "rpkDownloadUrl","isDefault","previewType","showUrl")

  /**
   * One adapter serves all fourteen string fields in both directions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "cardId")

  /**
   * Asks for the boxed Integer type, whose built-in Moshi adapter accepts JSON null, so cardType
   * can come back null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "cardType")

  /**
   * The 36 only sizes the builder, and the result is "GeneratedJsonAdapter(CardInfo)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CardInfo").append(')') }

  /**
   * A key absent from the JSON leaves its variable null, so a missing key and an explicit null
   * give the same CardInfo. A key repeated within the object keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CardInfo {
    var cardId: String? = null
    var cardType: Int? = null
    var name: String? = null
    var introduction: String? = null
    var size: String? = null
    var cardDeeplink: String? = null
    var widgetPackage: String? = null
    var widgetClass: String? = null
    var extras: String? = null
    var versionCode: String? = null
    var minPlatformVersion: String? = null
    var rpkDownloadUrl: String? = null
    var isDefault : String? = null
    var previewType : String? = null
    var showUrl : String? = null


    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name without consuming
      // it. That is why the -1 branch must skip both the name and its value, which may be a whole
      // nested object or array, before the next key.
      when (reader.selectName(this.options)) {
        0 -> cardId = this.nullableStringAdapter.fromJson(reader)
        1 -> cardType = this.nullableIntAdapter.fromJson(reader)
        2 -> name = this.nullableStringAdapter.fromJson(reader)
        3 -> introduction = this.nullableStringAdapter.fromJson(reader)
        4 -> size = this.nullableStringAdapter.fromJson(reader)
        5 -> cardDeeplink = this.nullableStringAdapter.fromJson(reader)
        6 -> widgetPackage = this.nullableStringAdapter.fromJson(reader)
        7 -> widgetClass = this.nullableStringAdapter.fromJson(reader)
        8 -> extras = this.nullableStringAdapter.fromJson(reader)
        9 -> versionCode = this.nullableStringAdapter.fromJson(reader)
        10 -> minPlatformVersion = this.nullableStringAdapter.fromJson(reader)
        11 -> rpkDownloadUrl = this.nullableStringAdapter.fromJson(reader)
        12 -> isDefault = this.nullableStringAdapter.fromJson(reader)
        13 -> previewType = this.nullableStringAdapter.fromJson(reader)
        14 -> showUrl = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments keep this mapping correct even if the constructor's parameter order changes.
    return CardInfo(
      cardId = cardId,
      cardType = cardType,
      name = name,
      introduction = introduction,
      size = size,
      cardDeeplink = cardDeeplink,
      widgetPackage = widgetPackage,
      widgetClass = widgetClass,
      extras = extras,
      versionCode = versionCode,
      minPlatformVersion = minPlatformVersion,
      rpkDownloadUrl = rpkDownloadUrl,
      isDefault = isDefault,
      previewType = previewType,
      showUrl = showUrl)
  }

  /**
   * Writes all fifteen keys in a fixed order. A null field becomes JSON null only when the writer
   * serializes nulls; otherwise Moshi's writer drops that name.
   */
  override fun toJson(writer: JsonWriter, value: CardInfo?) {
    // A null CardInfo is rejected rather than written as JSON null. The message points to
    // nullSafe() as the way to allow null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    this.nullableStringAdapter.toJson(writer, value.cardId)
    writer.name("cardType")
    this.nullableIntAdapter.toJson(writer, value.cardType)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("introduction")
    this.nullableStringAdapter.toJson(writer, value.introduction)
    writer.name("size")
    this.nullableStringAdapter.toJson(writer, value.size)
    writer.name("cardDeeplink")
    this.nullableStringAdapter.toJson(writer, value.cardDeeplink)
    writer.name("widgetPackage")
    this.nullableStringAdapter.toJson(writer, value.widgetPackage)
    writer.name("widgetClass")
    this.nullableStringAdapter.toJson(writer, value.widgetClass)
    writer.name("extras")
    this.nullableStringAdapter.toJson(writer, value.extras)
    writer.name("versionCode")
    this.nullableStringAdapter.toJson(writer, value.versionCode)
    writer.name("minPlatformVersion")
    this.nullableStringAdapter.toJson(writer, value.minPlatformVersion)
    writer.name("rpkDownloadUrl")
    this.nullableStringAdapter.toJson(writer, value.rpkDownloadUrl)
    writer.name("isDefault")
    this.nullableStringAdapter.toJson(writer, value.isDefault)
    writer.name("previewType")
    this.nullableStringAdapter.toJson(writer, value.previewType)
    writer.name("showUrl")
    this.nullableStringAdapter.toJson(writer, value.showUrl)
    writer.endObject()
  }
}
