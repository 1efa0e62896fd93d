package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class CardParamJsonJsonAdapter(moshi: os4) : ki3<CardParamJson>() {
  /**
   * Option index order must match the when branches and the mask bits: cardType 1, jsParam 2,
   * widgetParam 4, nativeParam 8.
   */
  private val options: wi3.a = wi3.a.a("cardType", "jsParam", "widgetParam",
      "nativeParam")

  private val nullableIntAdapter: ki3<Int?> = moshi.c(
      Integer::class.java, emptySet(), "cardType")

  private val nullableCardJsParamJsonAdapter: ki3<CardJsParamJson?> =
      moshi.c(CardJsParamJson::class.java, emptySet(), "jsParam")

  private val nullableCardWidgetParamJsonAdapter: ki3<CardWidgetParamJson?> =
      moshi.c(CardWidgetParamJson::class.java, emptySet(), "widgetParam")

  private val nullableCardNativeParamJsonAdapter: ki3<CardNativeParamJson?> =
      moshi.c(CardNativeParamJson::class.java, emptySet(), "nativeParam")

  @Volatile
  private var constructorRef: Constructor<CardParamJson>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CardParamJson").append(')') }

  override fun fromJson(reader: wi3): CardParamJson {
    var cardType: Int? = null
    var jsParam: CardJsParamJson? = null
    var widgetParam: CardWidgetParamJson? = null
    var nativeParam: CardNativeParamJson? = null
    // Example: if only cardType and nativeParam are read, the mask is -1 & ~1 & ~8 = 0xfffffff6.
    var mask0 = -1
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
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
    reader.k()
    // 0xfffffff0 means all four keys were read. Any bit still set, such as 2 and 4 in 0xfffffff6,
    // sends that parameter to its default.
    if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CardParamJson(
        cardType = cardType,
        jsParam = jsParam,
        widgetParam = widgetParam,
        nativeParam = nativeParam
      )
    } else {
      // Parameter types must follow the data class field order. Adding or reordering fields means
      // updating this list, the options and the masks.
      val localConstructor: Constructor<CardParamJson> = this.constructorRef ?:
          CardParamJson::class.java.getDeclaredConstructor(Integer::class.java,
          CardJsParamJson::class.java, CardWidgetParamJson::class.java, CardNativeParamJson::class.java,
          Int::class.javaPrimitiveType, fv7.c).also {
        this.constructorRef = it
      }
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

  override fun toJson(writer: gj3, value: CardParamJson?) {
    // Null values are rejected here; a caller that needs to write null must wrap the adapter as
    // the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key in a fixed order; a null field is still passed to its adapter.
    writer.b()
    writer.s("cardType")
    nullableIntAdapter.toJson(writer, value.cardType)
    writer.s("jsParam")
    nullableCardJsParamJsonAdapter.toJson(writer, value.jsParam)
    writer.s("widgetParam")
    nullableCardWidgetParamJsonAdapter.toJson(writer, value.widgetParam)
    writer.s("nativeParam")
    nullableCardNativeParamJsonAdapter.toJson(writer, value.nativeParam)
    writer.p()
  }
}
