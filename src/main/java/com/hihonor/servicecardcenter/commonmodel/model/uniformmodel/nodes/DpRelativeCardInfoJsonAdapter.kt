/*
 * Reads and writes DpRelativeCardInfo as a JSON object whose two values are nested objects,
 * handing each one to the adapter Moshi supplies for CardBaseInfo or CardParam. Those adapters are
 * fetched once, when this adapter is built, and reused for every read and write.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DpRelativeCardInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DpRelativeCardInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardBaseInfo",
	      "cardParam")

    private val nullableCardBaseInfoAdapter: JsonAdapter<CardBaseInfo?> =
	      moshi.adapter<CardBaseInfo?>(CardBaseInfo::class.java, emptySet(), "cardBaseInfo")

    private val nullableCardParamAdapter: JsonAdapter<CardParam?> =
	      moshi.adapter<CardParam?>(CardParam::class.java, emptySet(), "cardParam")

    override fun fromJson(reader: JsonReader): DpRelativeCardInfo {
        var cardBaseInfo: CardBaseInfo? = null
        var cardParam: CardParam? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each nested adapter consumes its whole value, so when it returns the reader sits at
            // the next key of this object.
            when (reader.selectName(options)) {
                0 -> cardBaseInfo = nullableCardBaseInfoAdapter.fromJson(reader)
                1 -> cardParam = nullableCardParamAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Either card part may be null, from a missing key or a JSON null, and the result is built
        // from whatever was read.
        reader.endObject()
        return DpRelativeCardInfo(
            cardBaseInfo = cardBaseInfo,
            cardParam = cardParam,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DpRelativeCardInfo?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("cardBaseInfo")
        nullableCardBaseInfoAdapter.toJson(writer, value_.cardBaseInfo)
        writer.name("cardParam")
        nullableCardParamAdapter.toJson(writer, value_.cardParam)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DpRelativeCardInfo)"
}
