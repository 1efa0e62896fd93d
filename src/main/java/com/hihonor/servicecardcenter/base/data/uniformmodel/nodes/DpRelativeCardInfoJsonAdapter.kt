/*
 * Reads and writes DpRelativeCardInfo as a JSON object through Moshi, handing each nested object
 * to the adapter Moshi supplies for its type. fromJson walks the keys, picks the target by its
 * position in the option list, and builds the object once the closing brace is consumed. toJson
 * writes both keys in list order.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DpRelativeCardInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DpRelativeCardInfo>() {
    /**
     * Index 0 maps to cardBaseInfo and index 1 to cardParam in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardBaseInfo", "cardParam")
    /**
     * Nested adapters are looked up once, when this adapter is built, and reused on every call.
     */
    private val nullableCardBaseInfoAdapter: JsonAdapter<CardBaseInfo?> = moshi.adapter(
        CardBaseInfo::class.java,
        emptySet(),
        "cardBaseInfo"
    )
    private val nullableCardParamAdapter: JsonAdapter<CardParam?> = moshi.adapter(
        CardParam::class.java,
        emptySet(),
        "cardParam"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DpRelativeCardInfo)"

    override fun fromJson(reader: JsonReader): DpRelativeCardInfo {
        var cardBaseInfo: CardBaseInfo? = null
        var cardParam: CardParam? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> cardBaseInfo = this.nullableCardBaseInfoAdapter.fromJson(reader)
                1 -> cardParam = this.nullableCardParamAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is dropped along with its whole value, whether nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DpRelativeCardInfo(cardBaseInfo, cardParam)
    }

    override fun toJson(writer: JsonWriter, value: DpRelativeCardInfo?) {
        if (value == null) {
            // Null input throws instead of producing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardBaseInfo")
        this.nullableCardBaseInfoAdapter.toJson(writer, value!!.cardBaseInfo)
        writer.name("cardParam")
        this.nullableCardParamAdapter.toJson(writer, value!!.cardParam)
        writer.endObject()
    }
}
