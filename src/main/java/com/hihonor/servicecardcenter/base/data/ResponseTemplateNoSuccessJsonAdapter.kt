/*
 * Reads and writes ResponseTemplateNoSuccess, whose cnMessage and code are required while data and
 * success may be null. fromJson gathers keys into nullable locals. It fails at once when the
 * string adapter yields null for a required key, and after the object closes when a required key
 * never appeared. toJson writes all four keys in order and throws on a null value.
 */
package com.hihonor.servicecardcenter.base.data

import java.lang.reflect.Type
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ResponseTemplateNoSuccessJsonAdapter<T>(
  moshi: Moshi, types: Array<Type>
) : JsonAdapter<ResponseTemplateNoSuccess<T>>() {
  /**
   * Placed before the adapter fields, so a types array of the wrong length fails here rather than
   * at types[0].
   */
  init {
    require(!(types.size != 1)) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }
  
  private val options: JsonReader.Options = JsonReader.Options.of("data", "cnMessage", "code",
      "success")
  
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "data")
  
  /**
   * Shared by cnMessage and code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cnMessage")
  
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")
  
  override fun fromJson(reader: JsonReader): ResponseTemplateNoSuccess<T> {
    reader.beginObject()
    var data: T? = null
    // These locals stay nullable so that a key which never appears can be detected after the loop.
    var cnMessage: String? = null
    var code: String? = null
    var success: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          data = nullableTNullableAnyAdapter.fromJson(reader)
        }

        1 -> {
          // A value that reads as null fails here, with the exception built by
          // Util.unexpectedNull.
          cnMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cnMessage", "cnMessage",
              reader)
        }

        2 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
        }

        3 -> {
          success = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // An absent cnMessage or code is reported only now, after the whole object is consumed. For
    // example, {"code":"0"} fails on cnMessage.
    return ResponseTemplateNoSuccess(data = data, cnMessage =
        cnMessage ?: throw Util.missingProperty("cnMessage", "cnMessage", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader), success = success)
  }
  
  override fun toJson(writer: JsonWriter, value: ResponseTemplateNoSuccess<T>?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.name("cnMessage")
    stringAdapter.toJson(writer, value.cnMessage)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
  
  override fun toString(): String = "GeneratedJsonAdapter(ResponseTemplateNoSuccess)"
}
