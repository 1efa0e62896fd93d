/*
 * Converts CardBaseInfo to and from a JSON object with seven string keys, reading and writing each
 * value through one shared nullable String adapter. fromJson fills one local per key, ignores
 * unknown keys and builds the object only once the closing brace is consumed. toJson writes all
 * seven keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardBaseInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardBaseInfo>() {
    /**
     * The position of each name here is the number that the when branch in fromJson matches, so
     * reordering or inserting names means the branches must be renumbered to match.
     */
    private val options =
        JsonReader.Options.of(
            "cardId",
            "cardSize",
            "cardUid",
            "pState",
            "serviceId",
            "previewType",
            "serviceUid",
        )
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "cardId")

    override fun toString(): String = "GeneratedJsonAdapter(CardBaseInfo)"

    /**
     * Example: {"cardId":"c1","x":5} yields cardId "c1" with "x" skipped and the other six fields
     * null. If a key repeats, its last value is kept.
     */
    override fun fromJson(reader: JsonReader): CardBaseInfo {
        // beginObject fails when the next token is not an object, so a JSON array or primitive
        // here ends parsing with an exception.
        reader.beginObject()
        var _cardId: String? = null
        var _cardSize: String? = null
        var _cardUid: String? = null
        var _pState: String? = null
        var _serviceId: String? = null
        var _previewType: String? = null
        var _serviceUid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _cardId = nullableStringAdapter.fromJson(reader)
                1 -> _cardSize = nullableStringAdapter.fromJson(reader)
                2 -> _cardUid = nullableStringAdapter.fromJson(reader)
                3 -> _pState = nullableStringAdapter.fromJson(reader)
                4 -> _serviceId = nullableStringAdapter.fromJson(reader)
                5 -> _previewType = nullableStringAdapter.fromJson(reader)
                6 -> _serviceUid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardBaseInfo(
            cardId = _cardId,
            cardSize = _cardSize,
            cardUid = _cardUid,
            pState = _pState,
            serviceId = _serviceId,
            previewType = _previewType,
            serviceUid = _serviceUid,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CardBaseInfo?,
    ) {
        // A null top-level value is refused, so wrap this adapter with nullSafe() to serialize a
        // nullable CardBaseInfo.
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
        writer.endObject()
    }
}
