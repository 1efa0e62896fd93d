/*
 * Converts DpRelativeCardInfoModel to and from a JSON object with two nested objects, cardBaseInfo
 * and cardParam, each handled by the Moshi adapter for its own type. Reading collects values and
 * presence flags and then copies the seen ones into a new instance. Writing emits both keys in a
 * fixed order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DpRelativeCardInfoModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DpRelativeCardInfoModel>() {
  /**
   * Index 0 is cardBaseInfo and index 1 is cardParam; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardBaseInfo", "cardParam")

  private val nullableCardBaseInfoModelAdapter: JsonAdapter<CardBaseInfoModel?> =
      moshi.adapter(CardBaseInfoModel::class.java, emptySet(), "cardBaseInfo")

  private val nullableCardParamModelAdapter: JsonAdapter<CardParamModel?> =
      moshi.adapter(CardParamModel::class.java, emptySet(), "cardParam")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DpRelativeCardInfoModel").append(')') }

  override fun fromJson(reader: JsonReader): DpRelativeCardInfoModel {
    var cardBaseInfo: CardBaseInfoModel? = null
    var cardParam: CardParamModel? = null
    // A key present as JSON null still sets its flag, so the property is explicitly assigned null.
    var hasCardBaseInfo = false
    var hasCardParam = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardBaseInfo = nullableCardBaseInfoModelAdapter.fromJson(reader)
          hasCardBaseInfo = true
        }
        1 -> {
          cardParam = nullableCardParamModelAdapter.fromJson(reader)
          hasCardParam = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the entire value of an unknown key so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The no-argument constructor runs first, and only keys that were read override its initial
    // values.
    val result = DpRelativeCardInfoModel()
    if (hasCardBaseInfo) {
      result.cardBaseInfo = cardBaseInfo
    }
    if (hasCardParam) {
      result.cardParam = cardParam
    }
    return result
  }

  /**
   * A null model is rejected; null nested properties still have their names written.
   */
  override fun toJson(writer: JsonWriter, value: DpRelativeCardInfoModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardBaseInfo")
    nullableCardBaseInfoModelAdapter.toJson(writer, value.cardBaseInfo)
    writer.name("cardParam")
    nullableCardParamModelAdapter.toJson(writer, value.cardParam)
    writer.endObject()
  }
}
