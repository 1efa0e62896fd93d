/*
 * Reads and writes CardBaseInfoJson as a JSON object through Moshi. fromJson walks the object once
 * and decodes each of six known string keys with one shared nullable adapter. It clears one bit
 * per key in a mask and skips any other key. If all six keys appeared it uses the plain
 * constructor; otherwise it passes the mask to the Kotlin default-argument constructor, found by
 * reflection once and cached in constructorRef. toJson writes the six keys in the fixed options
 * order.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [CardBaseInfoJson].
 */
class CardBaseInfoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardBaseInfoJson>() {
    /**
     * Positions here are the branch numbers and mask bits in fromJson, so inserting a key shifts
     * both.
     */
    private val options =
        JsonReader.Options.of(
            "cardId",
            "cardUid",
            "cardSize",
            "serviceId",
            "pState",
            "previewType",
        )
    /**
     * All six fields are strings, so this one nullable adapter decodes and encodes every value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardId")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CardBaseInfoJson>? = null

    override fun fromJson(reader: JsonReader): CardBaseInfoJson {
        var cardId: String? = null
        var cardUid: String? = null
        var cardSize: String? = null
        var serviceId: String? = null
        var pState: String? = null
        var previewType: String? = null

        // Bits 0 to 5 track the six fields; a key read with a JSON null still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    cardUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    cardSize = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    pState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    previewType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                -1 -> {
                    // Skips both the unrecognised name and its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field was read, so no parameter needs its default value.
        if (mask == 0xFFFFFFC0.toInt()) {
            return CardBaseInfoJson(
                cardId = cardId,
                cardUid = cardUid,
                cardSize = cardSize,
                serviceId = serviceId,
                pState = pState,
                previewType = previewType,
            )
        }

        // Example: input with only cardId and pState clears bits 0 and 4, leaving 0xFFFFFFEE, so
        // this branch runs. Every default in CardBaseInfoJson is null, so the four absent fields
        // end up null.
        val constructor =
            constructorRef ?: CardBaseInfoJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot.
        return constructor.newInstance(
            cardId,
            cardUid,
            cardSize,
            serviceId,
            pState,
            previewType,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CardBaseInfoJson?,
    ) {
        // Throws for a null value instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each of the six names is written; the writer's serializeNulls setting decides whether
        // null-valued pairs are emitted.
        writer.beginObject()
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.name("cardUid")
        nullableStringAdapter.toJson(writer, value.cardUid)
        writer.name("cardSize")
        nullableStringAdapter.toJson(writer, value.cardSize)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)
        writer.name("pState")
        nullableStringAdapter.toJson(writer, value.pState)
        writer.name("previewType")
        nullableStringAdapter.toJson(writer, value.previewType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardBaseInfoJson)"
}
