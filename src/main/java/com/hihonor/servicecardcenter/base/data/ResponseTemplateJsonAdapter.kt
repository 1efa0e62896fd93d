package com.hihonor.servicecardcenter.base.data

import java.lang.reflect.Type
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class ResponseTemplateJsonAdapter<T>(
  moshi: os4, types: Array<Type>
) : ki3<ResponseTemplate<T>>() {
  /**
   * This must precede the data adapter's use of types[0], because initializers run in written
   * order.
   */
  init {
    require(!(types.size != 1)) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }
  
  /**
   * The when branch numbers below follow this order, so the order of these names must not change.
   */
  private val options: wi3.a = wi3.a.a("data", "cnMessage", "code",
      "success")
  
  private val nullableTNullableAnyAdapter: ki3<T?> = moshi.c(types[0], emptySet(),
      "data")
  
  private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java,
      emptySet(), "cnMessage")
  
  /**
   * The boxed Boolean type lets success hold null instead of being forced to false.
   */
  private val nullableBooleanAdapter: ki3<Boolean?> = moshi.c(Boolean::class.javaObjectType,
      emptySet(), "success")
  
  override fun fromJson(reader: wi3): ResponseTemplate<T> {
    reader.b()
    var data: T? = null
    var cnMessage: String? = null
    var code: String? = null
    var success: Boolean? = null
    // Absent keys leave their property null, and a repeated key keeps the last value read.
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          reader.U()
          reader.V()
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
    reader.k()
    return ResponseTemplate(data = data, cnMessage = cnMessage, code = code, success = success)
  }
  
  override fun toJson(writer: gj3, value: ResponseTemplate<T>?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    writer.s("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.s("cnMessage")
    nullableStringAdapter.toJson(writer, value.cnMessage)
    writer.s("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.s("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.p()
  }
  
  override fun toString(): String = "GeneratedJsonAdapter(ResponseTemplate)"
}
