/*
 * Converts HosResponseForCommon to and from a JSON object with the keys data, cnMessage, code,
 * success and transmissionInfo, each read or written by a nested Moshi adapter built once per
 * instance. fromJson keeps the last value of a repeated key, skips unknown keys and leaves missing
 * fields null. A bit mask notes whether transmissionInfo arrived, because it alone has a default.
 * A reflective constructor, cached in the one mutable field, applies that default when the key is
 * absent.
 */
package com.hihonor.hosmananger.http.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HosResponseForCommonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HosResponseForCommon>() {
    /**
     * The order sets the selectName indexes: data is 0, transmissionInfo is 4, and any unlisted
     * key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "cnMessage", "code",
            "success", "transmissionInfo")

    /**
     * Typed as Object, so data arrives as plain Moshi values such as Map, List, String, Double or
     * Boolean.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cnMessage")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val transmissionInfoAdapter: JsonAdapter<TransmissionInfo?> =
            moshi.adapter(TransmissionInfo::class.java, emptySet(), "transmissionInfo")

    @Volatile
    private var constructorRef: Constructor<HosResponseForCommon>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("HosResponseForCommon").append(')') }

    override fun fromJson(reader: JsonReader): HosResponseForCommon {
        var `data`: Any? = null
        var cnMessage: String? = null
        var code: String? = null
        var success: Boolean? = null
        var transmissionInfo: TransmissionInfo? = null
        // All bits start set, meaning use the default; only bit 4, for transmissionInfo, is ever
        // cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    `data` = anyAdapter.fromJson(reader)
                }
                1 -> {
                    // cnMessage
                    cnMessage = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // code
                    code = stringAdapter.fromJson(reader)
                }
                3 -> {
                    // success
                    success = booleanAdapter.fromJson(reader)
                }
                4 -> {
                    // transmissionInfo
                    transmissionInfo = transmissionInfoAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null is passed
                    // instead of the default.
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with transmissionInfo present, -1 and 0x10.inv() gives 0xffffffef, so the
        // primary constructor gets every value directly.
        return if (mask0 == 0xffffffef.toInt()) {
            HosResponseForCommon(
                data = `data`,
                cnMessage = cnMessage,
                code = code,
                success = success,
                transmissionInfo = transmissionInfo
            )
        } else {
            // Without that key mask0 stays -1; the defaults constructor takes the five values, the
            // mask and a trailing marker argument, and supplies null for transmissionInfo. The
            // lookup is cached, and the field is Volatile so other threads see the stored
            // reference.
            val localConstructor: Constructor<HosResponseForCommon> =
                constructorRef ?: HosResponseForCommon::class.java.getDeclaredConstructor(Any::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType,
                        TransmissionInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                `data`,
                cnMessage,
                code,
                success,
                transmissionInfo,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all five names; whether null values appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: HosResponseForCommon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        anyAdapter.toJson(writer, value_.`data`)
        writer.name("cnMessage")
        stringAdapter.toJson(writer, value_.cnMessage)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("transmissionInfo")
        transmissionInfoAdapter.toJson(writer, value_.transmissionInfo)
        writer.endObject()
    }
}
