/*
 * Converts CardParamModel to and from a JSON object with cardType and three nested parameter
 * objects. fromJson gathers values into locals with per-key flags, selected by options index, and
 * skips unknown names before building the model. toJson writes all four names in the order of the
 * options list.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardParamModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardParamModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardType", "jsParam",
      "nativeParam", "widgetParam")

  /**
   * Int::class.javaObjectType selects the boxed Integer adapter, so a JSON null in cardType
   * decodes to null instead of failing as it would for a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cardType")

  private val nullableJSParamModelAdapter: JsonAdapter<JSParamModel?> =
      moshi.adapter(JSParamModel::class.java, emptySet(), "jsParam")

  private val nullableNativeParamModelAdapter: JsonAdapter<NativeParamModel?> =
      moshi.adapter(NativeParamModel::class.java, emptySet(), "nativeParam")

  private val nullableWidgetParamModelAdapter: JsonAdapter<WidgetParamModel?> =
      moshi.adapter(WidgetParamModel::class.java, emptySet(), "widgetParam")

  /**
   * Capacity 36 is 21 prefix characters, 14 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("CardParamModel").append(')') }

  override fun fromJson(reader: JsonReader): CardParamModel {
    var cardType: Int? = null
    var cardTypeSet = false
    var jsParam: JSParamModel? = null
    var jsParamSet = false
    var nativeParam: NativeParamModel? = null
    var nativeParamSet = false
    var widgetParam: WidgetParamModel? = null
    var widgetParamSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 3 follow the options order cardType, jsParam, nativeParam, widgetParam. A
      // result of -1 means a name outside that list, and both its name and its whole value are
      // skipped so that a nested unknown object does not derail the loop.
      when (reader.selectName(options)) {
        0 -> {
          cardType = nullableIntAdapter.fromJson(reader)
          cardTypeSet = true
        }
        1 -> {
          jsParam = nullableJSParamModelAdapter.fromJson(reader)
          jsParamSet = true
        }
        2 -> {
          nativeParam = nullableNativeParamModelAdapter.fromJson(reader)
          nativeParamSet = true
        }
        3 -> {
          widgetParam = nullableWidgetParamModelAdapter.fromJson(reader)
          widgetParamSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = CardParamModel()
    // The flags only decide whether to assign. Since every property defaults to null, assigning
    // null for an absent key would produce the same object.
    if (cardTypeSet) {
      _result.cardType = cardType
    }
    if (jsParamSet) {
      _result.jsParam = jsParam
    }
    if (nativeParamSet) {
      _result.nativeParam = nativeParam
    }
    if (widgetParamSet) {
      _result.widgetParam = widgetParam
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value: CardParamModel?) {
    // A null input throws here, so callers that want JSON null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardType")
    nullableIntAdapter.toJson(writer, value.cardType)
    writer.name("jsParam")
    nullableJSParamModelAdapter.toJson(writer, value.jsParam)
    writer.name("nativeParam")
    nullableNativeParamModelAdapter.toJson(writer, value.nativeParam)
    writer.name("widgetParam")
    nullableWidgetParamModelAdapter.toJson(writer, value.widgetParam)
    writer.endObject()
  }
}
