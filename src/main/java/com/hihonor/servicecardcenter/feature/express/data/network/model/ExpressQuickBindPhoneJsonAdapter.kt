/*
 * Moshi adapter for ExpressQuickBindPhone. fromJson records whether phoneNumber appeared by
 * clearing bit 0 of mask0. If the field appeared, the constructor is called directly. Otherwise a
 * cached reflective defaults constructor applies the declared default. toJson always emits the
 * phoneNumber name through the nullable string adapter.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpressQuickBindPhoneJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpressQuickBindPhone>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  /**
   * Caches the reflective defaults constructor after its first lookup, visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ExpressQuickBindPhone>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ExpressQuickBindPhone").append(')') }

  override fun fromJson(reader: JsonReader): ExpressQuickBindPhone {
    var phoneNumber: String? = null
    // A value of -1 means nothing has been seen yet; reading phoneNumber turns it into 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null still counts as present, so it also takes this direct path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExpressQuickBindPhone(
        phoneNumber = phoneNumber,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ExpressQuickBindPhone> = constructorRef ?:
          ExpressQuickBindPhone::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
          }
      // Here mask0 is still -1, so bit 0 tells the constructor to use the declared default for
      // phoneNumber; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        phoneNumber,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExpressQuickBindPhone?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
