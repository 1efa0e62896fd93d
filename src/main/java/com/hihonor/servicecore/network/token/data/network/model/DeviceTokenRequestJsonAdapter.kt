/*
 * Converts DeviceTokenRequest to and from JSON with members cerChain and errorMsg. fromJson clears
 * one mask bit for each member it reads. If both were read it calls the primary constructor.
 * Otherwise it passes the mask to a cached synthetic constructor, which applies Kotlin defaults
 * for the unread members. toJson writes both names in a fixed order through one shared string
 * adapter.
 */
package com.hihonor.servicecore.network.token.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [DeviceTokenRequest] using Moshi.
 */
class DeviceTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceTokenRequest>() {
    /**
     * selectName returns 0 for "cerChain", 1 for "errorMsg" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cerChain", "errorMsg")
    /**
     * Shared by both string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cerChain"
        )

    /**
     * Cache for the reflective defaults constructor, visible across threads; a race on first use
     * can only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceTokenRequest>? = null

    override fun fromJson(reader: JsonReader): DeviceTokenRequest {
        var cerChain: String? = null
        var errorMsg: String? = null
        // Bit 0 stands for cerChain and bit 1 for errorMsg; a set bit means use the default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cerChain = nullableStringAdapter.fromJson(reader)
                    // 1.inv() is all bits but bit 0, so this clears only cerChain's bit.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    errorMsg = nullableStringAdapter.fromJson(reader)
                    // 2.inv() clears only bit 1; for {"errorMsg":"x"} the mask ends as -1 and not
                    // 2, which is -3.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both members were present; -3, -2 or -1 go to the
        // defaults path.
        return if (mask0 == -4) {
            // All parameters present - call primary constructor
            DeviceTokenRequest(
                cerChain = cerChain,
                errorMsg = errorMsg
            )
        } else {
            // Some parameters missing - call constructor with defaults
            val localConstructor = constructorRef ?: run {
                // The parameter types must match the synthetic constructor exactly: two Strings,
                // the int mask, then the marker class.
                val constructor = DeviceTokenRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
                constructor
            }
            // With mask -3, bit 0 is still set, so cerChain takes its default while errorMsg keeps
            // the parsed value.
            localConstructor.newInstance(
                cerChain,
                errorMsg,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DeviceTokenRequest?) {
        // Null requests are rejected; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cerChain")
        nullableStringAdapter.toJson(writer, value.cerChain)

        // errorMsg is always written after cerChain, whatever order the JSON was read in.
        writer.name("errorMsg")
        nullableStringAdapter.toJson(writer, value.errorMsg)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceTokenRequest)"
}
