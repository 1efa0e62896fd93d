/*
 * Maps CardParam to and from a JSON object with four keys, handing each value to a nested adapter
 * that Moshi resolves once in the constructor. fromJson gathers values into locals, choosing the
 * local by the index that selectName returns, and builds CardParam at the end. toJson emits the
 * keys in the same order.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParamOfBanner

public class CardParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardParam>() {
  /**
   * The order defines the indices 0 to 3 matched in fromJson; keep both in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardType", "jsParam",
      "nativeParam", "widgetParam")

  /**
   * javaObjectType asks for java.lang.Integer rather than primitive int, so the adapter's declared
   * type admits a null cardType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cardType")

  private val nullableJsParamAdapter: JsonAdapter<JsParam?> = moshi.adapter(JsParam::class.java,
      emptySet(), "jsParam")

  private val nullableNativeParamOfBannerAdapter: JsonAdapter<NativeParamOfBanner?> =
      moshi.adapter(NativeParamOfBanner::class.java, emptySet(), "nativeParam")

  private val nullableWidgetParamAdapter: JsonAdapter<WidgetParam?> =
      moshi.adapter(WidgetParam::class.java, emptySet(), "widgetParam")

  public override fun fromJson(reader: JsonReader): CardParam {
    // Missing keys leave these nulls in place; repeated keys keep the last value read.
    var cardType: Int? = null
    var jsParam: JsParam? = null
    var nativeParam: NativeParamOfBanner? = null
    var widgetParam: WidgetParam? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardType = nullableIntAdapter.fromJson(reader)
        1 -> jsParam = nullableJsParamAdapter.fromJson(reader)
        2 -> nativeParam = nullableNativeParamOfBannerAdapter.fromJson(reader)
        3 -> widgetParam = nullableWidgetParamAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the entire value, nested parts included, keeps the reader positioned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardParam(
        cardType = cardType,
        jsParam = jsParam,
        nativeParam = nativeParam,
        widgetParam = widgetParam
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties still get a name call; the writer's serializeNulls setting decides whether
    // they appear.
    writer.name("cardType")
    nullableIntAdapter.toJson(writer, value_.cardType)
    writer.name("jsParam")
    nullableJsParamAdapter.toJson(writer, value_.jsParam)
    writer.name("nativeParam")
    nullableNativeParamOfBannerAdapter.toJson(writer, value_.nativeParam)
    writer.name("widgetParam")
    nullableWidgetParamAdapter.toJson(writer, value_.widgetParam)
    writer.endObject()
  }

  /**
   * The output is 31 characters; 36 only sets the initial capacity.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CardParam").append(')') }
}
