/*
 * Converts CardBaseInfo to and from a JSON object with Moshi, using one shared String adapter for
 * all seven properties. Writing emits every key in a fixed order. Reading matches each key against
 * the options table by index and builds the data class once the object closes. Unknown keys are
 * skipped, and keys missing from the input leave their property null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardBaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CardBaseInfo>() {
    /**
     * Order matters here, because selectName returns a key's position in this list and the when
     * branches in fromJson rely on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cardId",
            "cardSize",
            "cardUId",
            "pState",
            "serviceId",
            "previewType",
            "serviceUId",
    )

    /**
     * All seven properties are nullable Strings, so this single adapter serves every field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
        "cardId",
    )

    /**
     * Throws on a null object rather than writing JSON null, so callers that hold a nullable value
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value_`: CardBaseInfo?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, `value_`.cardId)
        writer.name("cardSize")
        stringAdapter.toJson(writer, `value_`.cardSize)
        writer.name("cardUId")
        stringAdapter.toJson(writer, `value_`.cardUid)
        writer.name("pState")
        stringAdapter.toJson(writer, `value_`.pState)
        writer.name("serviceId")
        stringAdapter.toJson(writer, `value_`.serviceId)
        writer.name("previewType")
        stringAdapter.toJson(writer, `value_`.previewType)
        writer.name("serviceUId")
        stringAdapter.toJson(writer, `value_`.serviceUid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CardBaseInfo {
        var cardId: String? = null
        var cardSize: String? = null
        var cardUid: String? = null
        var pState: String? = null
        var serviceId: String? = null
        var previewType: String? = null
        var serviceUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> cardId = stringAdapter.fromJson(reader)
                1 -> cardSize = stringAdapter.fromJson(reader)
                2 -> cardUid = stringAdapter.fromJson(reader)
                3 -> pState = stringAdapter.fromJson(reader)
                4 -> serviceId = stringAdapter.fromJson(reader)
                5 -> previewType = stringAdapter.fromJson(reader)
                6 -> serviceUid = stringAdapter.fromJson(reader)
                -1 -> {
                    // A -1 from selectName means the key matches none of the seven names, so its
                    // name and value are consumed and dropped. For example, {"cardId":"a","x":1}
                    // yields cardId "a" and six nulls.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardBaseInfo(
                cardId = cardId,
                cardSize = cardSize,
                cardUid = cardUid,
                pState = pState,
                serviceId = serviceId,
                previewType = previewType,
                serviceUid = serviceUid,
        )
    }

    /**
     * The capacity of 34 is the exact result length: 21 characters of prefix, 12 for CardBaseInfo
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("CardBaseInfo").append(')') }
}
