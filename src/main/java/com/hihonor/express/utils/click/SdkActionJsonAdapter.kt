/*
 * Reads and writes SdkAction with Moshi, using a String adapter for id, appId and path and an Int
 * adapter for type. fromJson records each property it sees by clearing that property's bit in
 * mask0. If all four were read, it calls the constructor directly. Otherwise it calls the defaults
 * constructor, looked up once and kept in constructorRef, so missing properties get their declared
 * defaults. toJson emits the four properties in declaration order.
 */
package com.hihonor.express.utils.click

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SdkActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SdkAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "appId", "path", "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Int::class.java resolves to the primitive int class.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<SdkAction>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SdkAction")
    append(')') }

  override fun fromJson(reader: JsonReader): SdkAction {
    var id: String? = null
    var appId: String? = null
    var path: String? = null
    var type: Int = 0
    // Each of the four properties owns one of bits 0 to 3, cleared when its name is read.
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
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          path = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A null from intAdapter becomes the error built by Util.unexpectedNull, so type is
          // never left null.
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, so every property came from JSON.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with reflection-compatible type are present.
      // Constructor arguments are in the same order as the declared properties.
      return SdkAction(
          id = id,
          appId = appId,
          path = path,
          type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SdkAction::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // In the lookup above, the first Int parameter is type and the second is the mask. For
      // example, with only type read, mask0 is 0xfffffff7, so id, appId and path take their
      // defaults. When type is absent, its bit stays set, so the local 0 passed here is replaced
      // by the declared default.
      return localConstructor.newInstance(
          id,
          appId,
          path,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SdkAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four properties are written in declaration order, and type always carries a number.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("appId")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
