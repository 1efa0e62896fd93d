/*
 * Converts between JSON objects and DpRelativeCardInfo, reading and writing the keys cardBaseInfo
 * and cardParam. Each field goes through an adapter that Moshi resolves for its type, so the
 * cardParam value is handled by Moshi's adapter for CardParam, and absent keys leave the field
 * null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DpRelativeCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DpRelativeCardInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardBaseInfo", "cardParam")

    private val nullableCardBaseInfoAdapter: JsonAdapter<CardBaseInfo?> = moshi.adapter(CardBaseInfo::class.java,
            emptySet(), "cardBaseInfo")

    private val nullableCardParamAdapter: JsonAdapter<CardParam?> =
            moshi.adapter(CardParam::class.java, emptySet(), "cardParam")

    override fun fromJson(reader: JsonReader): DpRelativeCardInfo {
        var cardBaseInfo: CardBaseInfo? = null
        var cardParam: CardParam? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by position in options, or -1 for any other key. An
            // unknown key's name and entire value, nested objects included, are skipped so that
            // unexpected fields do not stop parsing.
            when (reader.selectName(options)) {
                0 -> cardBaseInfo = nullableCardBaseInfoAdapter.fromJson(reader)
                1 -> cardParam = nullableCardParamAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DpRelativeCardInfo(
                cardBaseInfo = cardBaseInfo,
                cardParam = cardParam
        )
    }

    /**
     * A null root value is rejected here, so callers that need to write null must use the
     * nullSafe() wrapper. Both names are emitted every time, in the same order.
     */
    override fun toJson(writer: JsonWriter, value: DpRelativeCardInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardBaseInfo")
        nullableCardBaseInfoAdapter.toJson(writer, value.cardBaseInfo)
        writer.name("cardParam")
        nullableCardParamAdapter.toJson(writer, value.cardParam)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(DpRelativeCardInfo)")
}
