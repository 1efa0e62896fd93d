/*
 * Reads and writes CardNativeParamJson as a JSON object with one serviceKey field, using a String
 * adapter taken from Moshi. fromJson records in a bit mask whether the key appeared. It then
 * builds the object directly, or through Kotlin's default-argument constructor, which is found by
 * reflection once and cached. toJson always writes the serviceKey name and throws when the value
 * itself is null.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class CardNativeParamJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CardNativeParamJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceKey")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "serviceKey")

  @Volatile
  private var constructorRef: Constructor<CardNativeParamJson>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CardNativeParamJson").append(')') }

  override fun fromJson(reader: JsonReader): CardNativeParamJson {
    var serviceKey: String? = null
    // All bits set means every parameter still uses its default; reading a field clears its bit.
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
          serviceKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared means serviceKey was read, so the plain constructor is enough. Example:
    // {"serviceKey":"a"} gives 0xfffffffe, while {} keeps -1 and takes the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CardNativeParamJson(
        serviceKey = serviceKey
      )
    } else {
      val localConstructor: Constructor<CardNativeParamJson> = this.constructorRef ?:
          CardNativeParamJson::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
        serviceKey,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CardNativeParamJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceKey")
    nullableStringAdapter.toJson(writer, value.serviceKey)
    writer.endObject()
  }
}
