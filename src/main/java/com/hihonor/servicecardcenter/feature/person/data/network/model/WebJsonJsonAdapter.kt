/*
 * Reads and writes WebJson as a JSON object with appName and url keys. While reading, a bitmask
 * records which keys appeared. If both appeared, the plain constructor runs; otherwise a cached
 * reflective constructor that takes the mask applies the Kotlin defaults to the missing fields.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebJson>() {
    /**
     * selectName returns the index into this list, so 0 is appName and 1 is url; reordering the
     * list would break the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appName")

    /**
     * Filled on the first fallback lookup and reused afterwards; volatile so other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<WebJson>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("WebJson").append(')')
    }

    override fun fromJson(reader: JsonReader): WebJson {
        var result0: String? = null
        var result1: String? = null
        // All bits start set and each field read clears its own bit, so any bit still set marks a
        // field that takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both bits cleared the mask is 0xfffffffc. If only url arrived, the mask stays
        // 0xfffffffe with bit 0 set, so appName gets its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            WebJson(
                appName = result0,
                url = result1
            )
        } else {
            // Unset fields fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<WebJson> = this.constructorRef ?: WebJson::class.java
                .getDeclaredConstructor(String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(result0, result1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named; whether a null value and its key are actually emitted
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }
}
