/*
 * Maps a card JSON object to CardInfo and back by handing each of its five keys to the Moshi
 * adapter for that part's type, so each nested object is parsed by its own adapter. fromJson
 * gathers the parts in locals, skips unknown keys and builds CardInfo only after the object
 * closes. toJson writes the five keys in one fixed order, whatever order they were read in.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardInfo>() {
    /**
     * The index order here must match the numbered branches in fromJson, from cardBaseInfo at 0
     * through cardMenuInfo at 4.
     */
    private val options =
        JsonReader.Options.of(
            "cardBaseInfo",
            "belongAppInfo",
            "cardParam",
            "presentInfo",
            "cardMenuInfo",
        )
    /**
     * Each nested adapter is fetched once, when this adapter is built, and is then reused for
     * every card read or written.
     */
    private val nullableCardBaseInfoAdapter =
        moshi.adapter<CardBaseInfo?>(CardBaseInfo::class.java, emptySet(), "cardBaseInfo")
    private val nullableBelongAppInfoAdapter =
        moshi.adapter<BelongAppInfo?>(BelongAppInfo::class.java, emptySet(), "belongAppInfo")
    private val nullableCardParamAdapter =
        moshi.adapter<CardParam?>(CardParam::class.java, emptySet(), "cardParam")
    private val nullablePresentInfoAdapter =
        moshi.adapter<PresentInfo?>(PresentInfo::class.java, emptySet(), "presentInfo")
    private val nullableCardMenuInfoAdapter =
        moshi.adapter<CardMenuInfo?>(CardMenuInfo::class.java, emptySet(), "cardMenuInfo")

    override fun toString(): String = "GeneratedJsonAdapter(CardInfo)"

    override fun fromJson(reader: JsonReader): CardInfo {
        reader.beginObject()
        var _cardBaseInfo: CardBaseInfo? = null
        var _belongAppInfo: BelongAppInfo? = null
        var _cardParam: CardParam? = null
        var _presentInfo: PresentInfo? = null
        var _cardMenuInfo: CardMenuInfo? = null
        while (reader.hasNext()) {
            // A nested adapter consumes the whole value of its key, including any inner object. A
            // name that matches nothing returns -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> _cardBaseInfo = nullableCardBaseInfoAdapter.fromJson(reader)
                1 -> _belongAppInfo = nullableBelongAppInfoAdapter.fromJson(reader)
                2 -> _cardParam = nullableCardParamAdapter.fromJson(reader)
                3 -> _presentInfo = nullablePresentInfoAdapter.fromJson(reader)
                4 -> _cardMenuInfo = nullableCardMenuInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardInfo(
            cardBaseInfo = _cardBaseInfo,
            belongAppInfo = _belongAppInfo,
            cardParam = _cardParam,
            presentInfo = _presentInfo,
            cardMenuInfo = _cardMenuInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CardInfo?,
    ) {
        // Throws on a null CardInfo instead of writing JSON null, so wrap the adapter in
        // nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardBaseInfo")
        nullableCardBaseInfoAdapter.toJson(writer, value.cardBaseInfo)
        writer.name("belongAppInfo")
        nullableBelongAppInfoAdapter.toJson(writer, value.belongAppInfo)
        writer.name("cardParam")
        nullableCardParamAdapter.toJson(writer, value.cardParam)
        writer.name("presentInfo")
        nullablePresentInfoAdapter.toJson(writer, value.presentInfo)
        writer.name("cardMenuInfo")
        nullableCardMenuInfoAdapter.toJson(writer, value.cardMenuInfo)
        writer.endObject()
    }
}
