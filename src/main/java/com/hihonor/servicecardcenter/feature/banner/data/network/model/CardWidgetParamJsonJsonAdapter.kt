/*
 * Reads and writes CardWidgetParamJson as a JSON object of five string fields, all through one
 * String adapter from Moshi. fromJson loops over the object's names, stores each known value and
 * clears that field's bit in a mask. The mask then decides which constructor builds the result.
 * toJson writes the five names in declaration order and throws on a null value.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class CardWidgetParamJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CardWidgetParamJson>() {
  /**
   * selectName returns a name's position here, 0 to 4, which the when branches use as field index
   * and bit number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showPackageName", "showClassName",
      "minVersion", "versionCode", "minAndroidApiLevel")

  /**
   * One adapter serves all five fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "showPackageName")

  @Volatile
  private var constructorRef: Constructor<CardWidgetParamJson>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CardWidgetParamJson").append(')') }

  override fun fromJson(reader: JsonReader): CardWidgetParamJson {
    var showPackageName: String? = null
    var showClassName: String? = null
    var minVersion: String? = null
    var versionCode: String? = null
    var minAndroidApiLevel: String? = null
    // Starts at -1 so every bit reads as "use default"; bit n is cleared when the field at index n
    // is read.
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
    reader.endObject()
    // 0xffffffe0 has the low five bits cleared, so this matches only when all five keys were read.
    // Example: a body with only showPackageName and versionCode leaves 0xfffffff6 and goes to the
    // reflective branch.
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
      // Looks up Kotlin's default-argument constructor: five Strings, then the mask and the
      // marker. It is stored in constructorRef, so later partial objects skip the lookup.
      val localConstructor: Constructor<CardWidgetParamJson> = this.constructorRef ?:
          CardWidgetParamJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passing mask0 lets the constructor apply the declared null default to each field whose bit
      // is still set.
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

  override fun toJson(writer: JsonWriter, value: CardWidgetParamJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showPackageName")
    nullableStringAdapter.toJson(writer, value.showPackageName)
    writer.name("showClassName")
    nullableStringAdapter.toJson(writer, value.showClassName)
    writer.name("minVersion")
    nullableStringAdapter.toJson(writer, value.minVersion)
    writer.name("versionCode")
    nullableStringAdapter.toJson(writer, value.versionCode)
    writer.name("minAndroidApiLevel")
    nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
    writer.endObject()
  }
}
