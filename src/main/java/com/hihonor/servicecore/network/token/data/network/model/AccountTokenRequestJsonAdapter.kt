/*
 * Converts AccountTokenRequest to and from a JSON object with a single "code" member. fromJson
 * reads members one at a time and records in a bit mask whether "code" appeared. It then either
 * calls the normal constructor or a cached reflective constructor that fills in Kotlin defaults.
 * toJson always writes the "code" name, and the shared string adapter handles a null value.
 */
package com.hihonor.servicecore.network.token.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [AccountTokenRequest] using Moshi.
 */
class AccountTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AccountTokenRequest>() {
    /**
     * Pre-encoded key list, so selectName returns 0 for "code" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code")
    /**
     * Delegate that reads and writes the nullable code value, including JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code"
        )

    /**
     * Lazily filled cache for the defaults constructor; volatile so a value set by one thread is
     * seen by others, though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<AccountTokenRequest>? = null

    override fun fromJson(reader: JsonReader): AccountTokenRequest {
        var code: String? = null
        // All bits set means every parameter still uses its default; each bit that is cleared
        // marks a parameter read from JSON.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 even when the JSON value is null, so an explicit "code": null
                    // counts as present and stays null.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -2 is -1 with only bit 0 cleared, meaning "code" was present; for {} mask0 stays -1 and
        // the else branch runs.
        return if (mask0 == -2) {
            // All parameters present - call primary constructor
            AccountTokenRequest(
                code = code
            )
        } else {
            // Some parameters missing - call constructor with defaults
            val localConstructor = constructorRef ?: run {
                // Kotlin's synthetic defaults constructor takes the parameters, then an int mask,
                // then a marker; a set bit in the mask makes it use that parameter's default.
                val constructor = AccountTokenRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
                constructor
            }
            // Passes mask0 unchanged so bit 0 still set selects the default for code; the marker
            // argument is null.
            localConstructor.newInstance(
                code,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AccountTokenRequest?) {
        if (value == null) {
            // Null values are rejected here; callers need a nullSafe() wrapper to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountTokenRequest)"
}
