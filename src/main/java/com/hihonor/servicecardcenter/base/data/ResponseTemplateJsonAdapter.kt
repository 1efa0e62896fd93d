/*
 * Reads and writes the generic ResponseTemplate envelope, whose payload is typed by the single
 * entry of types, alongside two nullable strings and a nullable Boolean. fromJson keeps each known
 * key in a local, drops unknown keys and passes missing ones as null. toJson emits all four keys
 * in declaration order and throws on a null value.
 */
package com.hihonor.servicecardcenter.base.data

import java.lang.reflect.Type
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ResponseTemplateJsonAdapter<T>(
  moshi: Moshi, types: Array<Type>
) : JsonAdapter<ResponseTemplate<T>>() {
  /**
   * Declared ahead of the adapter fields, so a types array of the wrong length fails with this
   * message before types[0] is read.
   */
  init {
    require(!(types.size != 1)) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }
  
  private val options: JsonReader.Options = JsonReader.Options.of("data", "cnMessage", "code",
      "success")
  
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "data")
  
  /**
   * One adapter serves both cnMessage and code.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cnMessage")
  
  /**
   * The boxed Boolean type lets a JSON null map to a null success instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")
  
  override fun fromJson(reader: JsonReader): ResponseTemplate<T> {
    reader.beginObject()
    var data: T? = null
    var cnMessage: String? = null
    var code: String? = null
    var success: Boolean? = null
    while (reader.hasNext()) {
      // Branch indices follow the order of names in options.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          data = nullableTNullableAnyAdapter.fromJson(reader)
        }

        1 -> {
          cnMessage = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          code = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          success = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Every field is nullable, so no key is required.
    return ResponseTemplate(data = data, cnMessage = cnMessage, code = code, success = success)
  }
  
  override fun toJson(writer: JsonWriter, value: ResponseTemplate<T>?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.name("cnMessage")
    nullableStringAdapter.toJson(writer, value.cnMessage)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
  
  override fun toString(): String = "GeneratedJsonAdapter(ResponseTemplate)"
}
