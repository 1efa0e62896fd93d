/*
 * Reads and writes the generic OperationResponseTemplate envelope. Its data payload goes through
 * an adapter built for the single type argument passed in. cnMessage and code share one String
 * adapter, and success uses a boxed Boolean adapter. Every adapter is resolved once, when the
 * instance is constructed. Unknown keys are skipped when reading.
 */
package com.hihonor.servicecore.reddot.bean

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OperationResponseTemplateJsonAdapter<T>(
  `moshi`: Moshi,
  types: Array<Type>
) : JsonAdapter<OperationResponseTemplate<T>>() {
  /**
   * Exactly one Type is required, the one for T, for example [String] for a template of String.
   * Any other count throws IllegalArgumentException before the property initializers below build
   * any adapter.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "cnMessage", "code",
      "success")

  private val dataAdapter: JsonAdapter<T> = `moshi`.adapter(types[0], emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = `moshi`.adapter(String::class.java, emptySet(),
      "cnMessage")

  private val booleanAdapter: JsonAdapter<Boolean> = `moshi`.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  public override fun toJson(writer: JsonWriter, value: OperationResponseTemplate<T>?): Unit {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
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

  public override fun fromJson(reader: JsonReader): OperationResponseTemplate<T> {
    var data: T? = null
    var cnMessage: String? = null
    var code: String? = null
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> cnMessage = stringAdapter.fromJson(reader)
        2 -> code = stringAdapter.fromJson(reader)
        3 -> success = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the input had no "data" key, data is still null here and the unchecked cast passes it
    // through. The result then holds null in data whatever T is.
    return OperationResponseTemplate<T>(
        data = data as T,
        cnMessage = cnMessage,
        code = code,
        success = success
    )
  }

  public override fun toString(): String = "GeneratedJsonAdapter(OperationResponseTemplate)"
}
