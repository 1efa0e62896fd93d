/*
 * Converts UnbindRequest to and from JSON, using a bitmask to track whether phoneNumber was
 * present so that an absent key falls back to the constructor's default. When the key appeared,
 * fromJson calls the constructor directly. Otherwise it calls, through reflection, the
 * defaults-applying constructor Kotlin provides, and caches it after the first lookup.
 */
package com.hihonor.express.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnbindRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UnbindRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phoneNumber")

    /**
     * Cached reflective constructor; Volatile makes a stored reference visible to other threads,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UnbindRequest>? = null

    override fun fromJson(reader: JsonReader): UnbindRequest {

        reader.beginObject()
        var phoneNumber: String? = null
        // All bits start set, meaning every defaulted parameter is still missing; reading
        // phoneNumber clears bit 0, turning -1 into -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            UnbindRequest(
                phoneNumber,
            )
        } else {
            // The mask passed along tells the constructor which parameters to default: -1 has bit
            // 0 set, so phoneNumber takes its default value.
            val localConstructor: Constructor<UnbindRequest> = this.constructorRef
                ?: UnbindRequest::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                phoneNumber,
                mask0,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: UnbindRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnbindRequest)"
    }
}
