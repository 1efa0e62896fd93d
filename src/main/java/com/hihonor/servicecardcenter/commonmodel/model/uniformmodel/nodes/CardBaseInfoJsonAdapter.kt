/*
 * Converts CardBaseInfo to and from a JSON object whose eight keys all hold strings. fromJson
 * matches each key against the options table, stores the value in a local and builds the object
 * only after the closing brace is consumed. toJson writes all eight keys in one fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardBaseInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardBaseInfo>() {
    /**
     * The position of each name here is its case number in fromJson's when. Reordering or
     * inserting a name means renumbering those cases; for example "pState" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "cardSize", "cardUid",
            "pState", "serviceId", "previewType", "serviceUid", "oneTouchAddType")

    /**
     * One adapter serves all eight properties because each is a String? with no qualifier
     * annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cardId")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CardBaseInfo").append(')')
    }

    /**
     * Keys may come in any order, and a missing key leaves its property null. A repeated key
     * overwrites the earlier value, so {"cardId":"a","cardId":"b"} yields cardId "b".
     */
    override fun fromJson(reader: JsonReader): CardBaseInfo {
        var cardId: String? = null
        var cardSize: String? = null
        var cardUid: String? = null
        var pState: String? = null
        var serviceId: String? = null
        var previewType: String? = null
        var serviceUid: String? = null
        var oneTouchAddType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardId = nullableStringAdapter.fromJson(reader)
                1 -> cardSize = nullableStringAdapter.fromJson(reader)
                2 -> cardUid = nullableStringAdapter.fromJson(reader)
                3 -> pState = nullableStringAdapter.fromJson(reader)
                4 -> serviceId = nullableStringAdapter.fromJson(reader)
                5 -> previewType = nullableStringAdapter.fromJson(reader)
                6 -> serviceUid = nullableStringAdapter.fromJson(reader)
                7 -> oneTouchAddType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first.
                    // skipValue then discards the value even when it is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, where an enclosing
        // adapter continues reading.
        reader.endObject()
        return CardBaseInfo(
            cardId = cardId,
            cardSize = cardSize,
            cardUid = cardUid,
            pState = pState,
            serviceId = serviceId,
            previewType = previewType,
            serviceUid = serviceUid,
            oneTouchAddType = oneTouchAddType
        )
    }

    /**
     * Whether a key with a null value appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: CardBaseInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.name("cardSize")
        nullableStringAdapter.toJson(writer, value.cardSize)
        writer.name("cardUid")
        nullableStringAdapter.toJson(writer, value.cardUid)
        writer.name("pState")
        nullableStringAdapter.toJson(writer, value.pState)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)
        writer.name("previewType")
        nullableStringAdapter.toJson(writer, value.previewType)
        writer.name("serviceUid")
        nullableStringAdapter.toJson(writer, value.serviceUid)
        writer.name("oneTouchAddType")
        nullableStringAdapter.toJson(writer, value.oneTouchAddType)
        writer.endObject()
    }
}
