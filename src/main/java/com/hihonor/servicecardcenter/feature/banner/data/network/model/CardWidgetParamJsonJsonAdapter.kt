package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class CardWidgetParamJsonJsonAdapter(moshi: os4) : ki3<CardWidgetParamJson>() {
  private val options: wi3.a = wi3.a.a("showPackageName", "showClassName",
      "minVersion", "versionCode", "minAndroidApiLevel")

  /**
   * One adapter serves all five fields because each is a nullable String.
   */
  private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
      "showPackageName")

  @Volatile
  private var constructorRef: Constructor<CardWidgetParamJson>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CardWidgetParamJson").append(')') }

  override fun fromJson(reader: wi3): CardWidgetParamJson {
    var showPackageName: String? = null
    var showClassName: String? = null
    var minVersion: String? = null
    var versionCode: String? = null
    var minAndroidApiLevel: String? = null
    // Bits 1, 2, 4, 8 and 16 track the five keys in declaration order. A repeated key keeps its
    // last value.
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
          showPackageName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          showClassName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          minVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          versionCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.k()
    // 0xffffffe0 means all five keys were read. Example: if only versionCode is missing, bit 8
    // stays set, giving 0xffffffe8, so the reflective constructor defaults it.
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CardWidgetParamJson(
        showPackageName = showPackageName,
        showClassName = showClassName,
        minVersion = minVersion,
        versionCode = versionCode,
        minAndroidApiLevel = minAndroidApiLevel
      )
    } else {
      // Five String parameters, then the mask, in field order; this list must change whenever the
      // data class does.
      val localConstructor: Constructor<CardWidgetParamJson> = this.constructorRef ?:
          CardWidgetParamJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, fv7.c).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        showPackageName,
        showClassName,
        minVersion,
        versionCode,
        minAndroidApiLevel,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: gj3, value: CardWidgetParamJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("showPackageName")
    nullableStringAdapter.toJson(writer, value.showPackageName)
    writer.s("showClassName")
    nullableStringAdapter.toJson(writer, value.showClassName)
    writer.s("minVersion")
    nullableStringAdapter.toJson(writer, value.minVersion)
    writer.s("versionCode")
    nullableStringAdapter.toJson(writer, value.versionCode)
    writer.s("minAndroidApiLevel")
    nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
    writer.p()
  }
}
