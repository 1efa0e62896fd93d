/*
 * Reads and writes PopContent as a JSON object with the keys popMainSlogan and popSubSlogan, both
 * handled by one nullable String adapter. fromJson skips unknown keys and clears bit 0 or bit 1 of
 * a mask as each known key is read. With both keys present it calls the constructor directly.
 * Otherwise it calls the synthetic default-argument constructor, which is found by reflection once
 * and cached in constructorRef.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PopContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PopContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("popMainSlogan", "popSubSlogan")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "popMainSlogan")

    @Volatile
    private var constructorRef: Constructor<PopContent>? = null

    override fun fromJson(reader: JsonReader): PopContent {
        var popMainSlogan: String? = null
        var popSubSlogan: String? = null
        // Starts with every bit set, meaning all parameters default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    popMainSlogan = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    popSubSlogan = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // The low two bits are cleared only when both keys appeared.
        return if (mask == 0xfffffffc.toInt()) {
            PopContent(
                popMainSlogan = popMainSlogan,
                popSubSlogan = popSubSlogan
            )
        } else {
            val localConstructor: Constructor<PopContent> = this.constructorRef ?:
            PopContent::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For {"popSubSlogan":"x"} the mask is 0xfffffffd, so bit 0 stays set and
            // popMainSlogan takes its default of null.
            localConstructor.newInstance(popMainSlogan, popSubSlogan, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PopContent?) {
        @Suppress("NAME_SHADOWING")
        val value = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("popMainSlogan")
        nullableStringAdapter.toJson(writer, value.popMainSlogan)
        writer.name("popSubSlogan")
        nullableStringAdapter.toJson(writer, value.popSubSlogan)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PopContent").append(')')
    }
}
