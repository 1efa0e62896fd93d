/*
 * Converts ObsMessage to and from JSON without reflecting over its properties. fromJson matches
 * each key against the options table, reads its value with the shared nullable string adapter and
 * clears that key's bit in a mask. The mask then decides between the primary constructor and the
 * synthetic defaults constructor, which is looked up once and cached. toJson writes all five names
 * in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.push.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @program ServiceCardCenter
 *
 * @description ObsMessageJsonAdapter
 *
 */
class ObsMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ObsMessage>() {
    /**
     * The order of these names fixes the indices that selectName returns, 0 for messageSource
     * through 4 for messageContent, and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "messageSource",
        "notifyIcon",
        "notifyTitle",
        "messageTitle",
        "messageContent",
    )

    /**
     * One adapter serves all five fields because each one is a nullable String; the field name
     * passed here only appears in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "messageSource",
    )

    @Volatile
    private var constructorRef: Constructor<ObsMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ObsMessage"})"

    override fun fromJson(reader: JsonReader): ObsMessage {
        var messageSource: String? = null
        var notifyIcon: String? = null
        var notifyTitle: String? = null
        var messageTitle: String? = null
        var messageContent: String? = null
        // The mask starts with every bit set, and bit i is cleared once field i is read. Example:
        // reading only messageSource and notifyTitle leaves -1 and not 1 and not 4, which is
        // 0xfffffffa. That is not 0xffffffe0 (bits 0 to 4 all cleared), so the defaults path is
        // taken.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageSource = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    notifyIcon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    notifyTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    messageTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    messageContent = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five properties were read, so the primary constructor can be used directly
        return if (mask0 == 0xffffffe0.toInt()) {
            ObsMessage(
                messageSource = messageSource,
                notifyIcon = notifyIcon,
                notifyTitle = notifyTitle,
                messageTitle = messageTitle,
                messageContent = messageContent,
            )
        } else {
            // When any key was missing, the synthetic constructor receives the five values plus
            // the mask and a marker, and each low bit still set makes it use that parameter's
            // default, here null. For mask 0xfffffffa, notifyIcon, messageTitle and messageContent
            // take their defaults.
            val localConstructor = this.constructorRef
                ?: ObsMessage::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                messageSource,
                notifyIcon,
                notifyTitle,
                messageTitle,
                messageContent,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ObsMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its JSON name in the same order as the options table,
        // null ones included; how a null is written is left to stringAdapter and the writer.
        writer.beginObject()
        writer.name("messageSource")
        stringAdapter.toJson(writer, value_.messageSource)
        writer.name("notifyIcon")
        stringAdapter.toJson(writer, value_.notifyIcon)
        writer.name("notifyTitle")
        stringAdapter.toJson(writer, value_.notifyTitle)
        writer.name("messageTitle")
        stringAdapter.toJson(writer, value_.messageTitle)
        writer.name("messageContent")
        stringAdapter.toJson(writer, value_.messageContent)
        writer.endObject()
    }
}
