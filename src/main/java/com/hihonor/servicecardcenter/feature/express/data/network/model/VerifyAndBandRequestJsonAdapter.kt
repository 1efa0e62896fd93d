/*
 * Converts VerifyAndBandRequest to and from a JSON object with the string keys phoneNumber,
 * verificationCode and operateType. fromJson records in a bitmask which of the two defaulted
 * parameters it read. When both were read, it calls the constructor directly. Otherwise it invokes
 * Kotlin's default-argument constructor through a cached reflective lookup, so the declared
 * defaults fill the gaps. toJson always writes all three keys in order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [VerifyAndBandRequest]
 **/
@Suppress("PackageName")
@OptIn(ExperimentalStdlibApi::class)
class VerifyAndBandRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyAndBandRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "verificationCode",
            "operateType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "phoneNumber")

    @Volatile
    private var constructorRef: Constructor<VerifyAndBandRequest>? = null

    override fun fromJson(reader: JsonReader): VerifyAndBandRequest {
        var phoneNumber: String? = null
        var verificationCode: String? = null
        var operateType: String? = null
        // Bit 1 stands for verificationCode and bit 2 for operateType. Bit 0 belongs to
        // phoneNumber, which has no default, so it is never cleared. Reading both defaulted keys
        // gives -1 and not 2 and not 4, which is -7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // phoneNumber is nullable, so a missing key just leaves it null, with no bit
                // cleared and no error raised.
                0 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                1 -> {
                    verificationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    operateType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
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
                phoneNumber = phoneNumber,
                verificationCode = verificationCode,
                operateType = operateType
            )
        } else {
            // For example, {"phoneNumber":"p","verificationCode":"c"} leaves the mask at -3. Bit 2
            // is still set, so operateType takes its default of null.
            val localConstructor: Constructor<VerifyAndBandRequest> = this.constructorRef ?:
            VerifyAndBandRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(
                phoneNumber,
                verificationCode,
                operateType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VerifyAndBandRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
