/*
 * Reads and writes the generic ResponseNewTemplate envelope, building its data adapter from the
 * single type argument passed in types. fromJson collects the four known keys into locals, skips
 * any other key and passes absent ones as null. toJson writes all four keys in a fixed order and
 * rejects a null value.
 */
package com.hihonor.servicecardcenter.base.data

import java.lang.reflect.Type
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ResponseNewTemplateJsonAdapter<T>(
  moshi: Moshi, types: Array<Type>
) : JsonAdapter<ResponseNewTemplate<T>>() {
  /**
   * Runs before the property initializers below, so a types array of the wrong length fails here
   * instead of at types[0].
   */
  init {
    require(!(types.size != 1)) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }
  
  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "errorCode",
      "errorDesc")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")
  
  /**
   * Data is parsed and written with whatever adapter Moshi holds for the type in types[0].
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "data")
  
  override fun fromJson(reader: JsonReader): ResponseNewTemplate<T> {
    reader.beginObject()
    var code: String? = null
    var data: T? = null
    var errorCode: String? = null
    var errorDesc: String? = null

    while (reader.hasNext()) {
      // When a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          code = nullableStringAdapter.fromJson(reader)
        }

        1 -> {
          data = nullableTNullableAnyAdapter.fromJson(reader)
        }

        2 -> {
          errorCode = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          errorDesc = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return ResponseNewTemplate(code = code, data = data, errorCode = errorCode, errorDesc =
        errorDesc
    )
  }
  
  override fun toJson(writer: JsonWriter, value: ResponseNewTemplate<T>?) {
    // Null input is refused; callers that need null support wrap this adapter with nullSafe().
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.name("errorDesc")
    nullableStringAdapter.toJson(writer, value.errorDesc)
    writer.endObject()
  }
  
  override fun toString(): String = "GeneratedJsonAdapter(ResponseNewTemplate)"
  
}
