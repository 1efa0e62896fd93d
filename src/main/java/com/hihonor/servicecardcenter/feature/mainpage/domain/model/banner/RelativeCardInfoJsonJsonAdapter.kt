/*
 * Parses and writes RelativeCardInfoJson as a JSON object with two nested objects, handing each
 * one to the adapter Moshi supplies for its type. fromJson uses a presence mask, and falls back to
 * a cached reflective defaults constructor when a key is missing. toJson writes both names in a
 * fixed order, and throws when given a null value.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RelativeCardInfoJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RelativeCardInfoJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardBaseInfo", "cardParam")

    private val nullableCardBaseInfoJsonAdapter: JsonAdapter<CardBaseInfoJson?> =
        moshi.adapter(CardBaseInfoJson::class.java, emptySet(), "cardBaseInfo")

    private val nullableCardParamJsonAdapter: JsonAdapter<CardParamJson?> =
        moshi.adapter(CardParamJson::class.java, emptySet(), "cardParam")

    @Volatile
    private var constructorRef: Constructor<RelativeCardInfoJson>? = null

    override fun fromJson(reader: JsonReader): RelativeCardInfoJson {
        var cardBaseInfo: CardBaseInfoJson? = null
        var cardParam: CardParamJson? = null
        // Bit 0 stands for cardBaseInfo and bit 1 for cardParam. Reading a key clears its bit,
        // even when the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cardBaseInfo = this.nullableCardBaseInfoJsonAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    cardParam = this.nullableCardParamJsonAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has both low bits cleared, meaning both keys were present, so the primary
        // constructor is called directly.
        return if (mask == 0xfffffffc.toInt()) {
            RelativeCardInfoJson(
                cardBaseInfo = cardBaseInfo,
                cardParam = cardParam
            )
        } else {
            (this.constructorRef ?: RelativeCardInfoJson::class.java.getDeclaredConstructor(
                CardBaseInfoJson::class.java,
                CardParamJson::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it
                }).newInstance(
                cardBaseInfo,
                cardParam,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null value. Nested values, including nulls, go to their own adapters.
     */
    override fun toJson(writer: JsonWriter, value: RelativeCardInfoJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardBaseInfo")
        this.nullableCardBaseInfoJsonAdapter.toJson(writer, value.cardBaseInfo)
        writer.name("cardParam")
        this.nullableCardParamJsonAdapter.toJson(writer, value.cardParam)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RelativeCardInfoJson)"
}
