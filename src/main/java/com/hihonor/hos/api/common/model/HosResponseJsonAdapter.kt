/*
 * Converts HosResponse to and from JSON with Moshi. fromJson matches code, message and data by
 * their position in options and skips any other key. It records in mask0 whether data, the only
 * parameter with a default, was present, and then calls either the normal constructor or a cached
 * reflective one.
 */
package com.hihonor.hos.api.common.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HosResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HosResponse>() {
    /**
     * The index order here is what the when branches in fromJson match on: 0 is code, 1 is message
     * and 2 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("HosResponse").append(')') }

    override fun fromJson(reader: JsonReader): HosResponse? {
        var code: Int? = null
        var message: String? = null
        var data: String? = null
        // All bits start set. Bit 2 (0x4) stands for data, the third parameter, and a set bit
        // tells the reflective constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> {
                    data = nullableStringAdapter.fromJson(reader)
                    // This bit is cleared even for a JSON null, so {"data":null} counts as present
                    // and yields data = null.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the key and skipValue drops its value, which keeps the reader
                    // aligned for the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFB is -1 with only bit 2 cleared. For example, {"code":200,"data":"x"} takes
        // this branch, while {"code":200} leaves mask0 at -1 and falls through. In either case a
        // missing code throws.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            // All parameters with defaults are initialized.
            return HosResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                message = message,
                data = data
            )
        }

        // Reflectively invokes the synthetic constructor defaulting all unpassed field to their
        // Java primitive default values and passing a DefaultConstructorMarker.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<HosResponse> = this.constructorRef ?:
                HosResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments are code, message, data, the mask and a null marker. With mask0 = -1 the
        // passed null data is ignored and the default applies.
        return localConstructor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            message,
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HosResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<HosResponse>? = null
}
