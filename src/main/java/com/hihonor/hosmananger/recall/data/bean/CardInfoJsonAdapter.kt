/*
 * Converts CardInfo to and from JSON by handing each of its three nested objects to the Moshi
 * adapter for that type. Writing emits the three keys in a fixed order. Reading fills local
 * variables as keys arrive, ignores unknown keys and builds the CardInfo at the end, with missing
 * parts left null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CardInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cardBaseInfo",
            "cardParam",
            "presentInfo",
    )

    /**
     * Nested adapters are looked up once, when this adapter is built, so the Moshi instance passed
     * in must be able to supply adapters for CardBaseInfo, CardParam and PresentInfo.
     */
    private val cardBaseInfoAdapter: JsonAdapter<CardBaseInfo?> = moshi.adapter<CardBaseInfo?>(
            CardBaseInfo::class.java,
            emptySet(),
        "cardBaseInfo",
    )

    private val cardParamAdapter: JsonAdapter<CardParam?> = moshi.adapter<CardParam?>(
            CardParam::class.java,
            emptySet(),
        "cardParam",
    )

    private val presentInfoAdapter: JsonAdapter<PresentInfo?> = moshi.adapter<PresentInfo?>(
            PresentInfo::class.java,
            emptySet(),
        "presentInfo",
    )

    /**
     * Passing a null CardInfo throws, but a null nested field is handed to its own adapter
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, `value_`: CardInfo?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardBaseInfo")
        cardBaseInfoAdapter.toJson(writer, `value_`.cardBaseInfo)
        writer.name("cardParam")
        cardParamAdapter.toJson(writer, `value_`.cardParam)
        writer.name("presentInfo")
        presentInfoAdapter.toJson(writer, `value_`.presentInfo)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CardInfo {
        var cardBaseInfo: CardBaseInfo? = null
        var cardParam: CardParam? = null
        var presentInfo: PresentInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch indexes 0 to 2 follow the order of the options list, and a repeated key
            // keeps only its last value.
            when (reader.selectName(options)) {
                0 -> cardBaseInfo = cardBaseInfoAdapter.fromJson(reader)
                1 -> cardParam = cardParamAdapter.fromJson(reader)
                2 -> presentInfo = presentInfoAdapter.fromJson(reader)
                -1 -> {
                    // The key is not one of the three names, so both the name and its whole value,
                    // even a nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardInfo(
                cardBaseInfo = cardBaseInfo,
                cardParam = cardParam,
                presentInfo = presentInfo,
        )
    }

    /**
     * 21 prefix characters, plus 8 for CardInfo, plus 1 for the parenthesis gives the capacity of
     * 30.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("CardInfo").append(')') }
}
