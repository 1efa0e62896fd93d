/*
 * Converts a CardInfoModel to and from a JSON object with five optional nested members, each
 * handled by the Moshi adapter for its own model type. fromJson reads names in any order, matches
 * them by index against the options table, hands each value to the matching nested adapter and
 * skips unknown names. Only after the object ends does it build the model and copy in the members
 * that were present. toJson writes all five names in a fixed order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardInfoModel>() {
  /**
   * The position of each name is the index that selectName returns, so 0 is belongAppInfo and 4 is
   * presentInfo. Reordering this list means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("belongAppInfo",
      "cardBaseInfo",
      "cardMenuInfo",
      "cardParam",
      "presentInfo")

  /**
   * Each nested adapter is looked up once per adapter instance from the given Moshi, and the last
   * argument is the JSON name that goes with the lookup.
   */
  private val nullableBelongAppInfoModelAdapter: JsonAdapter<BelongAppInfoModel?> =
      moshi.adapter(BelongAppInfoModel::class.java, emptySet(), "belongAppInfo")

  private val nullableCardBaseInfoModelAdapter: JsonAdapter<CardBaseInfoModel?> =
      moshi.adapter(CardBaseInfoModel::class.java, emptySet(), "cardBaseInfo")

  private val nullableCardMenuInfoModelAdapter: JsonAdapter<CardMenuInfoModel?> =
      moshi.adapter(CardMenuInfoModel::class.java, emptySet(), "cardMenuInfo")

  private val nullableCardParamModelAdapter: JsonAdapter<CardParamModel?> =
      moshi.adapter(CardParamModel::class.java, emptySet(), "cardParam")

  private val nullableCardPresentInfoModelAdapter: JsonAdapter<CardPresentInfoModel?> =
      moshi.adapter(CardPresentInfoModel::class.java, emptySet(), "presentInfo")

  /**
   * Capacity 35 equals the output length: 21 characters of prefix, 13 of class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("CardInfoModel").append(')') }

  override fun fromJson(reader: JsonReader): CardInfoModel {
    var belongAppInfo: BelongAppInfoModel? = null
    // Each Set flag records that the key appeared, even with a JSON null, so an absent key leaves
    // the property as CardInfoModel() initialises it.
    var belongAppInfoSet = false
    var cardBaseInfo: CardBaseInfoModel? = null
    var cardBaseInfoSet = false
    var cardMenuInfo: CardMenuInfoModel? = null
    var cardMenuInfoSet = false
    var cardParam: CardParamModel? = null
    var cardParamSet = false
    var presentInfo: CardPresentInfoModel? = null
    var presentInfoSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name is repeated in the input, it is read again and its later value replaces the
      // earlier one.
      when (reader.selectName(options)) {
        0 -> {
          belongAppInfo = nullableBelongAppInfoModelAdapter.fromJson(reader)
          belongAppInfoSet = true
        }
        1 -> {
          cardBaseInfo = nullableCardBaseInfoModelAdapter.fromJson(reader)
          cardBaseInfoSet = true
        }
        2 -> {
          cardMenuInfo = nullableCardMenuInfoModelAdapter.fromJson(reader)
          cardMenuInfoSet = true
        }
        3 -> {
          cardParam = nullableCardParamModelAdapter.fromJson(reader)
          cardParamSet = true
        }
        4 -> {
          presentInfo = nullableCardPresentInfoModelAdapter.fromJson(reader)
          presentInfoSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = CardInfoModel()
    if (belongAppInfoSet) {
      _result.belongAppInfo = belongAppInfo
    }
    if (cardBaseInfoSet) {
      _result.cardBaseInfo = cardBaseInfo
    }
    if (cardMenuInfoSet) {
      _result.cardMenuInfo = cardMenuInfo
    }
    if (cardParamSet) {
      _result.cardParam = cardParam
    }
    if (presentInfoSet) {
      _result.presentInfo = presentInfo
    }
    return _result
  }

  /**
   * A null model throws instead of being written as JSON null, so nullable models must go through
   * nullSafe(). Each member, null included, is handed to its nested adapter.
   */
  override fun toJson(writer: JsonWriter, value: CardInfoModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("belongAppInfo")
    nullableBelongAppInfoModelAdapter.toJson(writer, value.belongAppInfo)
    writer.name("cardBaseInfo")
    nullableCardBaseInfoModelAdapter.toJson(writer, value.cardBaseInfo)
    writer.name("cardMenuInfo")
    nullableCardMenuInfoModelAdapter.toJson(writer, value.cardMenuInfo)
    writer.name("cardParam")
    nullableCardParamModelAdapter.toJson(writer, value.cardParam)
    writer.name("presentInfo")
    nullableCardPresentInfoModelAdapter.toJson(writer, value.presentInfo)
    writer.endObject()
  }
}
