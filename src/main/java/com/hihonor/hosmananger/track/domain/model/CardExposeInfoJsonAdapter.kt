/*
 * Converts CardExposeInfo to and from JSON under the keys widget_provider_content and duration.
 * fromJson starts a bitmask at all ones and clears one bit for each parameter it reads. If both
 * parameters were read, it calls the ordinary constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor, which treats each still-set bit as "use the declared default". That
 * constructor is found by reflection on first need and then cached.
 */
package com.hihonor.hosmananger.track.domain.model

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

@Suppress("ALL")
internal class CardExposeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CardExposeInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("widget_provider_content", "duration")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "widgetContent")

    /**
     * Volatile, so a reference stored by one thread is seen by the others. A race between threads
     * can at most repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CardExposeInfo>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CardExposeInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CardExposeInfo {

        var widgetContent: String? = null
        var duration: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    widgetContent = stringAdapter.fromJson(reader)
                    // Bit 0 (value 1) stands for widgetContent and bit 1 (value 2) stands for
                    // duration, following the order of the constructor parameters.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    duration = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with its low two bits cleared, which means both keys were present.
        // Example: if only duration is present, the mask is 0xfffffffe. Bit 0 is still set, so the
        // else branch runs and widgetContent takes its null default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CardExposeInfo(
                widgetContent = widgetContent,
                duration = duration,
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CardExposeInfo> =
                this.constructorRef ?: CardExposeInfo::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are the two values, then the mask, then null for the marker parameter.
            // A value whose bit is still set is replaced by that parameter's default.
            return localConstructor.newInstance(
                widgetContent, duration, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardExposeInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("widget_provider_content")
        stringAdapter.toJson(writer, value_.widgetContent)
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
