/*
 * Converts DpRelativeCardInfo to and from a JSON object with keys cardBaseInfo and cardParam,
 * handing each nested value to the adapter Moshi supplies for CardBaseInfo or CardParam. The
 * nested adapters are looked up once at construction and reused on every call, so Moshi must be
 * able to supply both when this adapter is built. fromJson keeps the last value per key, ignores
 * unknown keys and calls the constructor directly, since both properties are nullable and nothing
 * needs a default.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringConcat

class DpRelativeCardInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DpRelativeCardInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cardBaseInfo",
            "cardParam",
        )

    private val nullableCardBaseInfoAdapter: JsonAdapter<CardBaseInfo?> =
        moshi.adapter(
            CardBaseInfo::class.java,
            emptySet(),
            "cardBaseInfo",
        )

    private val nullableCardParamAdapter: JsonAdapter<CardParam?> =
        moshi.adapter(
            CardParam::class.java,
            emptySet(),
            "cardParam",
        )

    override fun toString(): String =
        StringConcat.concatWithCapacity(
            40,
            "DpRelativeCardInfo",
        )

    override fun fromJson(reader: JsonReader): DpRelativeCardInfo {
        var cardBaseInfo: CardBaseInfo? = null
        var cardParam: CardParam? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardBaseInfo = nullableCardBaseInfoAdapter.fromJson(reader)
                1 -> cardParam = nullableCardParamAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so the next selectName starts on a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DpRelativeCardInfo(
            cardBaseInfo = cardBaseInfo,
            cardParam = cardParam,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DpRelativeCardInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // cardBaseInfo is written before cardParam, each value delegated to the same nested
        // adapter that reads it.
        writer.beginObject()
        writer.name("cardBaseInfo")
        this.nullableCardBaseInfoAdapter.toJson(
            writer,
            value.cardBaseInfo,
        )
        writer.name("cardParam")
        this.nullableCardParamAdapter.toJson(
            writer,
            value.cardParam,
        )
        writer.endObject()
    }
}
