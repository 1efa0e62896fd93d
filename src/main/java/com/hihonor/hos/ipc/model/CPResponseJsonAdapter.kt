/*
 * Reads and writes the generic CPResponse through Moshi, using the one type argument passed in for
 * the data field. code is required and message may be null or absent. A missing data key falls
 * back to the data class default: fromJson tracks the keys it has seen in a bit mask and, when
 * needed, calls Kotlin's default-arguments constructor by reflection.
 */
package com.hihonor.hos.ipc.model

import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CPResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<CPResponse<T>>() {
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<CPResponse<T>>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(CPResponse)"

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): CPResponse<T> {
    var code: Int? = null
    var message: String? = null
    var data: T? = null
    // All bits set means every defaulted parameter still needs its default; bit 2 (value 4) stands
    // for data, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> message = stringAdapter.fromJson(reader)
        2 -> {
          data = dataAdapter.fromJson(reader)
          // -1 and 0xfffffffb gives 0xfffffffb (-5), so a present data key, even with a JSON null
          // value, clears only that bit.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -5 only when data was read, so every argument is known and the direct
    // constructor is enough.
    if (mask0 == 0xfffffffb.toInt()) {
      return CPResponse(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          message = message,
          data = data
      )
    } else {
      @Suppress("UNCHECKED_CAST" )
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = CPResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Any::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<CPResponse<T>>
        this.constructorRef = localConstructor
      }
      // Here mask0 is still -1, so the default for data applies; the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          message,
          data,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: CPResponse<T>?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, `value`.code)
    writer.name("message")
    stringAdapter.toJson(writer, `value`.message)
    writer.name("data")
    dataAdapter.toJson(writer, `value`.data)
    writer.endObject()
  }
}
