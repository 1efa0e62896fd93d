package com.hihonor.servicecardcenter.base.data

import java.lang.reflect.Type
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class ResponseTemplateNoSuccessJsonAdapter<T>(
  moshi: os4, types: Array<Type>
) : ki3<ResponseTemplateNoSuccess<T>>() {
  init {
    require(!(types.size != 1)) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }
  
  private val options: wi3.a = wi3.a.a("data", "cnMessage", "code",
      "success")
  
  private val nullableTNullableAnyAdapter: ki3<T?> = moshi.c(types[0], emptySet(),
      "data")
  
  /**
   * One non-null adapter serves both cnMessage and code.
   */
  private val stringAdapter: ki3<String> = moshi.c(String::class.java, emptySet(),
      "cnMessage")
  
  private val nullableBooleanAdapter: ki3<Boolean?> = moshi.c(Boolean::class.javaObjectType,
      emptySet(), "success")
  
  override fun fromJson(reader: wi3): ResponseTemplateNoSuccess<T> {
    reader.b()
    var data: T? = null
    // These locals are nullable to mark a required key that has not been seen yet. The checks at
    // construction turn that into a failure.
    var cnMessage: String? = null
    var code: String? = null
    var success: Boolean? = null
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
          // A cnMessage key with a JSON null value throws here, before the rest of the object is
          // read.
          cnMessage = stringAdapter.fromJson(reader) ?: throw fv7.o("cnMessage", "cnMessage",
              reader)
        }

        2 -> {
          code = stringAdapter.fromJson(reader) ?: throw fv7.o("code", "code",
              reader)
        }

        3 -> {
          success = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }
    reader.k()
    // A missing cnMessage or code key throws here, after the whole object has been consumed. An
    // absent data or success stays null.
    return ResponseTemplateNoSuccess(data = data, cnMessage =
        cnMessage ?: throw fv7.h("cnMessage", "cnMessage", reader),
        code = code ?: throw fv7.h("code", "code", reader), success = success)
  }
  
  override fun toJson(writer: gj3, value: ResponseTemplateNoSuccess<T>?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    writer.s("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.s("cnMessage")
    stringAdapter.toJson(writer, value.cnMessage)
    writer.s("code")
    stringAdapter.toJson(writer, value.code)
    writer.s("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.p()
  }
  
  override fun toString(): String = "GeneratedJsonAdapter(ResponseTemplateNoSuccess)"
}
