/*
 * Converts CardBaseInfoModel to and from a JSON object through Moshi, using one nullable String
 * adapter for all seven keys. fromJson scans the object once, storing each known value with a flag
 * that its key was seen and skipping unknown keys. Only after endObject does it create the model
 * and copy in the flagged values, so a key sent as null clears its field while an absent key keeps
 * the constructor's value. toJson writes every key in the declared order, and the writer's
 * serializeNulls setting decides whether null entries are emitted.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardBaseInfoModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardBaseInfoModel>() {
    /**
     * selectName maps a key to its index here, 0 for cardId up to 6 for serviceUid, matching the
     * when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "cardId",
        "cardSize",
        "cardUid",
        "pState",
        "previewType",
        "serviceId",
        "serviceUid"
    )
    /**
     * One adapter is shared by all seven fields because each of them is String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "cardId"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(CardBaseInfoModel)"

    override fun fromJson(reader: JsonReader): CardBaseInfoModel {
        var cardId: String? = null
        var cardSize: String? = null
        var cardUid: String? = null
        var pState: String? = null
        var previewType: String? = null
        var serviceId: String? = null
        var serviceUid: String? = null

        // Flags separate an absent key from an explicit null: {"pState":null} sets pStateSet and
        // stores null, while no pState key leaves the field as the constructor built it.
        var cardIdSet = false
        var cardSizeSet = false
        var cardUidSet = false
        var pStateSet = false
        var previewTypeSet = false
        var serviceIdSet = false
        var serviceUidSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    cardIdSet = true
                }
                1 -> {
                    cardSize = nullableStringAdapter.fromJson(reader)
                    cardSizeSet = true
                }
                2 -> {
                    cardUid = nullableStringAdapter.fromJson(reader)
                    cardUidSet = true
                }
                3 -> {
                    pState = nullableStringAdapter.fromJson(reader)
                    pStateSet = true
                }
                4 -> {
                    previewType = nullableStringAdapter.fromJson(reader)
                    previewTypeSet = true
                }
                5 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    serviceIdSet = true
                }
                6 -> {
                    serviceUid = nullableStringAdapter.fromJson(reader)
                    serviceUidSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        
        // The model is built only after the whole object is consumed, so a reader error part way
        // through returns no partly filled model.
        val model = CardBaseInfoModel()
        if (cardIdSet) model.cardId = cardId
        if (cardSizeSet) model.cardSize = cardSize
        if (cardUidSet) model.cardUid = cardUid
        if (pStateSet) model.pState = pState
        if (previewTypeSet) model.previewType = previewType
        if (serviceIdSet) model.serviceId = serviceId
        if (serviceUidSet) model.serviceUid = serviceUid
        return model
    }

    /**
     * Throws on null; wrap this adapter in nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value: CardBaseInfoModel?) {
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
        writer.name("previewType")
        nullableStringAdapter.toJson(writer, value.previewType)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)
        writer.name("serviceUid")
        nullableStringAdapter.toJson(writer, value.serviceUid)
        writer.endObject()
    }
}
