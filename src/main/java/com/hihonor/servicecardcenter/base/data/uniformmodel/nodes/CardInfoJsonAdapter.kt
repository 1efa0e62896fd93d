/*
 * Converts between CardInfo and a JSON object with five keys. Each key's value goes to a nested
 * adapter that Moshi resolves once, in the constructor. fromJson collects values into locals while
 * walking the object and builds the CardInfo only after the closing brace. toJson writes the same
 * five keys in a fixed order, and the parser skips any other key.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BelongAppInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardInfo>() {
  /**
   * Each name's position is the index that selectName returns, so this list must stay in step with
   * the branches in fromJson; swapping two names would parse a key's value with the wrong adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardBaseInfo", "belongAppInfo",
      "cardParam", "presentInfo", "cardMenuInfo")

  /**
   * The last argument only names the property in Moshi's lookup error messages; the empty set
   * means no qualifier annotations.
   */
  private val nullableCardBaseInfoAdapter: JsonAdapter<CardBaseInfo?> =
      moshi.adapter(CardBaseInfo::class.java, emptySet(), "cardBaseInfo")

  private val nullableBelongAppInfoAdapter: JsonAdapter<BelongAppInfo?> =
      moshi.adapter(BelongAppInfo::class.java, emptySet(), "belongAppInfo")

  private val nullableCardParamAdapter: JsonAdapter<CardParam?> =
      moshi.adapter(CardParam::class.java, emptySet(), "cardParam")

  private val nullablePresentInfoAdapter: JsonAdapter<PresentInfo?> =
      moshi.adapter(PresentInfo::class.java, emptySet(), "presentInfo")

  private val nullableCardMenuInfoAdapter: JsonAdapter<CardMenuInfo?> =
      moshi.adapter(CardMenuInfo::class.java, emptySet(), "cardMenuInfo")

  public override fun fromJson(reader: JsonReader): CardInfo {
    // Locals start null, so a key absent from the input, or an empty object {}, yields null for
    // that property.
    var cardBaseInfo: CardBaseInfo? = null
    var belongAppInfo: BelongAppInfo? = null
    var cardParam: CardParam? = null
    var presentInfo: PresentInfo? = null
    var cardMenuInfo: CardMenuInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> cardBaseInfo = nullableCardBaseInfoAdapter.fromJson(reader)
        1 -> belongAppInfo = nullableBelongAppInfoAdapter.fromJson(reader)
        2 -> cardParam = nullableCardParamAdapter.fromJson(reader)
        3 -> presentInfo = nullablePresentInfoAdapter.fromJson(reader)
        4 -> cardMenuInfo = nullableCardMenuInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the next hasNext and
          // selectName start at the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardInfo(
        cardBaseInfo = cardBaseInfo,
        belongAppInfo = belongAppInfo,
        cardParam = cardParam,
        presentInfo = presentInfo,
        cardMenuInfo = cardMenuInfo
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All five names are written even for null properties; the writer's serializeNulls setting
    // decides whether those pairs reach the output.
    writer.name("cardBaseInfo")
    nullableCardBaseInfoAdapter.toJson(writer, value_.cardBaseInfo)
    writer.name("belongAppInfo")
    nullableBelongAppInfoAdapter.toJson(writer, value_.belongAppInfo)
    writer.name("cardParam")
    nullableCardParamAdapter.toJson(writer, value_.cardParam)
    writer.name("presentInfo")
    nullablePresentInfoAdapter.toJson(writer, value_.presentInfo)
    writer.name("cardMenuInfo")
    nullableCardMenuInfoAdapter.toJson(writer, value_.cardMenuInfo)
    writer.endObject()
  }

  /**
   * "GeneratedJsonAdapter(CardInfo)" is 30 characters; 35 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CardInfo").append(')') }
}
