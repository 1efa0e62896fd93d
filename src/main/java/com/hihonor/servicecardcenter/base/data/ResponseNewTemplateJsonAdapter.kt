package com.hihonor.servicecardcenter.base.data

import java.lang.reflect.Type
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class ResponseNewTemplateJsonAdapter<T>(
  moshi: os4, types: Array<Type>
) : ki3<ResponseNewTemplate<T>>() {
  /**
   * This must stay above the data adapter, which reads types[0], because Kotlin runs initializers
   * in the order they are written. Exactly one type argument is accepted.
   */
  init {
    require(!(types.size != 1)) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }
  
  private val options: wi3.a = wi3.a.a("code", "data", "errorCode",
      "errorDesc")
  
  private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java,
      emptySet(), "code")
  
  private val nullableTNullableAnyAdapter: ki3<T?> = moshi.c(types[0], emptySet(),
      "data")
  
  override fun fromJson(reader: wi3): ResponseNewTemplate<T> {
    reader.b()
    var code: String? = null
    var data: T? = null
    var errorCode: String? = null
    var errorDesc: String? = null

    // No mask is needed, since every property is nullable with no default and an absent key leaves
    // null. A repeated key keeps the last value read.
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          reader.U()
          reader.V()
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
    reader.k()
    return ResponseNewTemplate(code = code, data = data, errorCode = errorCode, errorDesc =
        errorDesc
    )
  }
  
  override fun toJson(writer: gj3, value: ResponseNewTemplate<T>?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // All four keys are written on every call, and null values go through the nullable adapters.
    writer.b()
    writer.s("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.s("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.s("errorCode")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.s("errorDesc")
    nullableStringAdapter.toJson(writer, value.errorDesc)
    writer.p()
  }
  
  override fun toString(): String = "GeneratedJsonAdapter(ResponseNewTemplate)"
  
}
