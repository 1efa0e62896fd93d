/*
 * Converts CardParamJson to and from a JSON object with keys cardType, jsParam, widgetParam and
 * nativeParam. Each value goes through an adapter taken from Moshi at construction, so nested
 * objects are read and written by their own adapters. fromJson tracks seen keys in a bit mask and
 * picks either the plain constructor or a reflectively found default-argument one, cached after
 * first use. toJson writes the four names in fixed order and throws on a null value.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class CardParamJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CardParamJson>() {
  /**
   * Order sets the index selectName returns: cardType 0, jsParam 1, widgetParam 2, nativeParam 3.
   * This matches the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardType", "jsParam", "widgetParam",
      "nativeParam")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Integer::class.java, emptySet(), "cardType")

  private val nullableCardJsParamJsonAdapter: JsonAdapter<CardJsParamJson?> =
      moshi.adapter(CardJsParamJson::class.java, emptySet(), "jsParam")

  private val nullableCardWidgetParamJsonAdapter: JsonAdapter<CardWidgetParamJson?> =
      moshi.adapter(CardWidgetParamJson::class.java, emptySet(), "widgetParam")

  private val nullableCardNativeParamJsonAdapter: JsonAdapter<CardNativeParamJson?> =
      moshi.adapter(CardNativeParamJson::class.java, emptySet(), "nativeParam")

  @Volatile
  private var constructorRef: Constructor<CardParamJson>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CardParamJson").append(')') }

  override fun fromJson(reader: JsonReader): CardParamJson {
    var cardType: Int? = null
    var jsParam: CardJsParamJson? = null
    var widgetParam: CardWidgetParamJson? = null
    var nativeParam: CardNativeParamJson? = null
    // Bit i stands for the i-th constructor parameter, and a set bit means use its default. A
    // repeated key clears the same bit again and just overwrites the value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cardType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          jsParam = nullableCardJsParamJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          widgetParam = nullableCardWidgetParamJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          nativeParam = nullableCardNativeParamJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the low four bits cleared, so every key appeared. Example: {"cardType":1}
    // leaves 0xfffffffe and takes the reflective branch.
    if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CardParamJson(
        cardType = cardType,
        jsParam = jsParam,
        widgetParam = widgetParam,
        nativeParam = nativeParam
      )
    } else {
      // The lookup lists the four parameter types plus the Int mask and marker that Kotlin adds
      // for default arguments.
      val localConstructor: Constructor<CardParamJson> = this.constructorRef ?:
          CardParamJson::class.java.getDeclaredConstructor(Integer::class.java,
          CardJsParamJson::class.java, CardWidgetParamJson::class.java, CardNativeParamJson::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker slot; defaults apply to the parameters whose bit is
      // still set.
      return localConstructor.newInstance(
        cardType,
        jsParam,
        widgetParam,
        nativeParam,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CardParamJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardType")
    nullableIntAdapter.toJson(writer, value.cardType)
    writer.name("jsParam")
    nullableCardJsParamJsonAdapter.toJson(writer, value.jsParam)
    writer.name("widgetParam")
    nullableCardWidgetParamJsonAdapter.toJson(writer, value.widgetParam)
    writer.name("nativeParam")
    nullableCardNativeParamJsonAdapter.toJson(writer, value.nativeParam)
    writer.endObject()
  }
}
