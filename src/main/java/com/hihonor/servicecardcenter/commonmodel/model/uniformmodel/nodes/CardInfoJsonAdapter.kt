/*
 * Converts CardInfo to and from a JSON object with six keys, each holding a nested section. Every
 * section is read and written by its own adapter, obtained from the same Moshi instance. In
 * fromJson, each matched key hands the reader to that section's adapter, which consumes the whole
 * nested object before control returns to the loop. toJson walks the sections in a fixed order and
 * delegates the same way.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardInfo>() {
    /**
     * Each name's index is the case number used in fromJson. For example, "cardMenuInfo" is 4 and
     * goes to the menu adapter, so this list and the cases must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardBaseInfo", "belongAppInfo",
            "cardParam", "presentInfo", "cardMenuInfo", "materialContent")

    /**
     * These six adapters are resolved once, when this adapter is constructed. If the Moshi
     * instance cannot supply an adapter for a section type, construction fails rather than the
     * first read.
     */
    private val nullableCardBaseInfoAdapter: JsonAdapter<CardBaseInfo?> =
            moshi.adapter(CardBaseInfo::class.java, emptySet(), "cardBaseInfo")

    private val nullableBelongAppInfoAdapter: JsonAdapter<BelongAppInfo?> =
            moshi.adapter(BelongAppInfo::class.java, emptySet(), "belongAppInfo")

    private val nullableCardParamAdapter: JsonAdapter<CardParam?> =
            moshi.adapter(CardParam::class.java, emptySet(), "cardParam")

    private val nullablePresentInfoAdapter: JsonAdapter<PresentInfo?> =
            moshi.adapter(PresentInfo::class.java, emptySet(), "presentInfo")

    private val nullableCardMenuInfoAdapter: JsonAdapter<CardMenuInfo?> =
            moshi.adapter(CardMenuInfo::class.java, emptySet(), "cardMenuInfo")

    private val nullableMaterialContentAdapter: JsonAdapter<MaterialContent?> =
            moshi.adapter(MaterialContent::class.java, emptySet(), "materialContent")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CardInfo").append(')')
    }

    /**
     * The reader must sit at the start of an object, or beginObject throws. For input
     * {"cardParam":{...},"x":5}, selectName returns 2 and the card-param adapter consumes the
     * whole nested object. It returns -1 for "x", so that pair is skipped. All other sections stay
     * null.
     */
    override fun fromJson(reader: JsonReader): CardInfo {
        var cardBaseInfo: CardBaseInfo? = null
        var belongAppInfo: BelongAppInfo? = null
        var cardParam: CardParam? = null
        var presentInfo: PresentInfo? = null
        var cardMenuInfo: CardMenuInfo? = null
        var materialContent: MaterialContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardBaseInfo = nullableCardBaseInfoAdapter.fromJson(reader)
                1 -> belongAppInfo = nullableBelongAppInfoAdapter.fromJson(reader)
                2 -> cardParam = nullableCardParamAdapter.fromJson(reader)
                3 -> presentInfo = nullablePresentInfoAdapter.fromJson(reader)
                4 -> cardMenuInfo = nullableCardMenuInfoAdapter.fromJson(reader)
                5 -> materialContent = nullableMaterialContentAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so it must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardInfo(
            cardBaseInfo = cardBaseInfo,
            belongAppInfo = belongAppInfo,
            cardParam = cardParam,
            presentInfo = presentInfo,
            cardMenuInfo = cardMenuInfo,
            materialContent = materialContent
        )
    }

    /**
     * Sections are written in declaration order, whatever order they were read in. A null section
     * is passed to its adapter like any other value.
     */
    override fun toJson(writer: JsonWriter, value: CardInfo?) {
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
        writer.name("materialContent")
        nullableMaterialContentAdapter.toJson(writer, value.materialContent)
        writer.endObject()
    }
}
