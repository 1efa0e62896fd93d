/*
 * Converts ResponseTemplate<T> to and from JSON through Moshi, where T is given at construction as
 * the single entry of types. The data field uses an adapter Moshi resolves for that type.
 * cnMessage and code share one string adapter, and success uses a boxed Boolean adapter. Writing
 * emits all four keys, nulls included; reading skips unknown keys and leaves missing ones null.
 */
package com.hihonor.express.token.data.network.model

import java.lang.reflect.Type
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ResponseTemplateJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<ResponseTemplate<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "cnMessage", "code",
      "success")

  private val dataAdapter: JsonAdapter<T?>

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cnMessage")

  /**
   * javaObjectType selects java.lang.Boolean, so a JSON null reads as null instead of failing as a
   * primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "success")

  init {
    // Exactly one type argument is required; for ResponseTemplate<DeviceTokenResponse> one type is
    // passed, and any other count throws IllegalArgumentException.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    val type0 = types[0]
    val tmpDataAdapter1 = moshi.adapter<Any?>(type0, emptySet(), "data")
    // Moshi returns an adapter typed for Any?, so it is cast to T; the cast is not checked at
    // runtime.
    @Suppress("UNCHECKED_CAST")
    val tmpDataAdapter2 = tmpDataAdapter1 as JsonAdapter<T?>
    dataAdapter = tmpDataAdapter2
  }

  override fun toJson(writer: JsonWriter, value: ResponseTemplate<T>?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("cnMessage")
    stringAdapter.toJson(writer, value.cnMessage)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ResponseTemplate<T> {
    var data: T? = null
    var cnMessage: String? = null
    var code: String? = null
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> data = dataAdapter.fromJson(reader)
        1 -> cnMessage = stringAdapter.fromJson(reader)
        2 -> code = stringAdapter.fromJson(reader)
        3 -> success = booleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ResponseTemplate(
        data = data,
        cnMessage = cnMessage,
        code = code,
        success = success
    )
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ResponseTemplate").append(')') }
}
