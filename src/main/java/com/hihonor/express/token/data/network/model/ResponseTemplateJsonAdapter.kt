package com.hihonor.express.token.data.network.model

import java.lang.reflect.Type
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class ResponseTemplateJsonAdapter<T>(moshi: os4, types: Array<Type>) :
    ki3<ResponseTemplate<T>>() {
  private val options: wi3.a = wi3.a.a("data", "cnMessage", "code",
      "success")

  private val dataAdapter: ki3<T?>

  private val stringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
      "cnMessage")

  /**
   * The boxed Boolean type lets success hold null.
   */
  private val booleanAdapter: ki3<Boolean?> = moshi.c(Boolean::class.javaObjectType, emptySet(),
      "success")

  init {
    // Exactly one type must be given, matching the single type variable T.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    val type0 = types[0]
    // The lookup is untyped, so the result is cast to ki3<T?> without a check; a wrong type is not
    // caught here.
    val tmpDataAdapter1 = moshi.c<Any?>(type0, emptySet(), "data")
    @Suppress("UNCHECKED_CAST")
    val tmpDataAdapter2 = tmpDataAdapter1 as ki3<T?>
    dataAdapter = tmpDataAdapter2
  }

  override fun toJson(writer: gj3, value: ResponseTemplate<T>?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("data")
    dataAdapter.toJson(writer, value.data)
    writer.s("cnMessage")
    stringAdapter.toJson(writer, value.cnMessage)
    writer.s("code")
    stringAdapter.toJson(writer, value.code)
    writer.s("success")
    booleanAdapter.toJson(writer, value.success)
    writer.p()
  }

  /**
   * Missing keys leave their fields null; a repeated key keeps its last value.
   */
  override fun fromJson(reader: wi3): ResponseTemplate<T> {
    var data: T? = null
    var cnMessage: String? = null
    var code: String? = null
    var success: Boolean? = null
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          reader.U()
          reader.V()
        }
        0 -> data = dataAdapter.fromJson(reader)
        1 -> cnMessage = stringAdapter.fromJson(reader)
        2 -> code = stringAdapter.fromJson(reader)
        3 -> success = booleanAdapter.fromJson(reader)
      }
    }
    reader.k()
    return ResponseTemplate(
        data = data,
        cnMessage = cnMessage,
        code = code,
        success = success
    )
  }

  /**
   * Capacity 48 covers the 38-character "GeneratedJsonAdapter(ResponseTemplate)".
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ResponseTemplate").append(')') }
}
