/*
 * Converts VerifyAndBandRequest to and from JSON. Only verificationCode and operateType have
 * constructor defaults, so only they get bits in mask0; phoneNumber is passed as read, or null if
 * its key is missing. When both defaulted keys appear, fromJson calls the constructor directly.
 * Otherwise it uses the cached reflective defaults-applying constructor with the mask.
 */
package com.hihonor.express.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyAndBandRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyAndBandRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "verificationCode", "operateType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phoneNumber")

    /**
     * Filled on the first call that lacks a defaulted key and reused afterward.
     */
    @Volatile
    private var constructorRef: Constructor<VerifyAndBandRequest>? = null

    override fun fromJson(reader: JsonReader): VerifyAndBandRequest {

        reader.beginObject()
        var phoneNumber: String? = null
        var verificationCode: String? = null
        var operateType: String? = null
        // Bit 1 stands for verificationCode and bit 2 for operateType; clearing both gives -1 and
        // not 2 and not 4, which is -7.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // phoneNumber changes no mask bit, because it has no default for the constructor
                // to fill in.
                0 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                1 -> {
                    verificationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    operateType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -7) {
            VerifyAndBandRequest(
                phoneNumber,
                verificationCode,
                operateType,
            )
        } else {
            // Example: input with only phoneNumber and operateType leaves mask0 at -5 with bit 1
            // still set, so this path runs and verificationCode takes its default of null.
            val localConstructor: Constructor<VerifyAndBandRequest> = this.constructorRef
                ?: VerifyAndBandRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                phoneNumber,
                verificationCode,
                operateType,
                mask0,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: VerifyAndBandRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Write order is phoneNumber, verificationCode, operateType, regardless of the order in
        // which keys were read.
        writer.beginObject()
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("verificationCode")
        nullableStringAdapter.toJson(writer, value_.verificationCode)
        writer.name("operateType")
        nullableStringAdapter.toJson(writer, value_.operateType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VerifyAndBandRequest)"
    }
}
