/*
 * Converts between JSON objects and ResponseTemplateNoSuccess<T>, reading data, cnMessage, code
 * and success in one pass and then building the object. Unlike ResponseTemplate, cnMessage and
 * code must be present and non-null. An explicit null fails while reading, and an absent key fails
 * when the object is built. success may be null or missing, and data goes through an unchecked
 * cast, so absent data arrives as null. Unknown keys are skipped.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Type

class ResponseTemplateNoSuccessJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ResponseTemplateNoSuccess<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "cnMessage", "code",
      "success")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?>

  /**
   * Non-null String adapter, shared by cnMessage and code.
   */
  private val stringAdapter: JsonAdapter<String>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting ${1} type for generic type variables [${"T"}], but received ${types.size}"
    }

    val tType: Type = types[0]
    nullableTNullableAnyAdapter = moshi.adapter(tType, emptySet(), "data")
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "cnMessage")
    nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ResponseTemplateNoSuccess<T> {
    var data: T? = null
    var cnMessage: String? = null
    var code: String? = null
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableTNullableAnyAdapter.fromJson(reader)
        // An explicit JSON null for cnMessage throws here through Util.unexpectedNull; the elvis
        // after the loop covers only a missing key.
        1 -> cnMessage = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("cnMessage", "cnMessage", reader)

        2 -> code = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("code", "code", reader)

        3 -> success = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object with only data and code, cnMessage is still null at this point, so
    // Util.missingProperty throws before any object is built.
    return ResponseTemplateNoSuccess<T>(
        data = data as T,
        cnMessage = cnMessage ?: throw Util.missingProperty("cnMessage", "cnMessage", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        success = success
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ResponseTemplateNoSuccess<T>?) {
    if (value == null) {
      // A null template is rejected; wrapping this adapter with nullSafe lets null be written as
      // JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ResponseTemplateNoSuccess").append(')')
  }
}
