/*
 * Moshi adapter for the generic ResponseTemplate envelope, built from a Moshi instance and the
 * concrete type argument for T. The payload adapter is resolved once from that type, so each
 * adapter instance serves one concrete T. One string adapter is shared by cnMessage and code, and
 * a boxed Boolean adapter handles success. fromJson fills whichever keys appear and leaves the
 * others null, and toJson always writes all four keys in a fixed order.
 */
package com.hihonor.hosmananger.token.data.network.model

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseTemplateJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ResponseTemplate<T>>() {
    init {
        // Example: ResponseTemplate<DeviceTokenResponse> supplies exactly one type and passes this
        // check. Zero or two types fail here, before any adapter lookup.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data", "cnMessage", "code",
        "success")

    /**
     * types[0] is the concrete T, so the data field is decoded with whatever adapter Moshi
     * resolves for that type.
     */
    private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "cnMessage")

    /**
     * javaObjectType gives the boxed java.lang.Boolean rather than the primitive type, so a null
     * success can be read and written.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    override fun fromJson(reader: JsonReader): ResponseTemplate<T> {
        var data: T? = null
        var cnMessage: String? = null
        var code: String? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order in options: data, cnMessage, code, success. Unknown keys
            // return -1 and are skipped.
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

    override fun toJson(writer: JsonWriter, `value`: ResponseTemplate<T>?) {
        // A null envelope is rejected here; wrap the adapter with nullSafe() to write null.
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

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("ResponseTemplate").append(')') }
}
