/*
 * Converts between JSON objects and ResponseTemplate<T> using Moshi, matching the keys data,
 * cnMessage, code and success. The constructor takes the single resolved type argument for T and
 * builds delegate adapters for it and for nullable String and Boolean values. fromJson and toJson
 * send every field through those delegates. All four fields are nullable here, so a missing key or
 * a JSON null leaves null in the result, and keys outside the four are skipped.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type

class ResponseTemplateJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ResponseTemplate<T>>() {
  /**
   * Positions in this list are the indices selectName returns, so the order must match the when
   * branches: 0 data, 1 cnMessage, 2 code, 3 success.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "cnMessage", "code",
      "success")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  init {
    // ResponseTemplate has one type parameter, so exactly one Type is required; for
    // ResponseTemplate<Foo> the array holds Foo.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting ${1} type for generic type variables [${"T"}], but received ${types.size}"
    }

    val tType: Type = types[0]
    nullableTNullableAnyAdapter = moshi.adapter(tType, emptySet(), "data")
    // Shared by both cnMessage and code.
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "cnMessage")
    nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ResponseTemplate<T> {
    var data: T? = null
    var cnMessage: String? = null
    var code: String? = null
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableTNullableAnyAdapter.fromJson(reader)
        1 -> cnMessage = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableStringAdapter.fromJson(reader)
        3 -> success = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats in the input, the last value read wins, because each branch overwrites its
    // local.
    return ResponseTemplate<T>(
        data = data,
        cnMessage = cnMessage,
        code = code,
        success = success
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ResponseTemplate<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResponseTemplate").append(')')
  }
}
