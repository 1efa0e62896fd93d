/*
 * Moshi adapter for CardInfo. It finds each JSON name's index through one Options table and reads
 * every value with one shared nullable String adapter. Names missing from the input stay null,
 * unknown names are skipped, and toJson writes all three names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardInfoJsonAdapter (moshi: Moshi) : JsonAdapter<CardInfo>() {
    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson matches. A reorder must change both places together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("serviceId", "cardId", "cardSize")

    /**
     * One adapter serves all three fields because they share the type String?; "serviceId" is only
     * the name passed with the request.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "serviceId")

    public override fun toString(): String = "GeneratedJsonAdapter(CardInfo)"

    public override fun fromJson(reader: JsonReader): CardInfo? {
        var serviceId: String? = null
        var cardId: String? = null
        var cardSize: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that appears twice keeps its last value: {"cardId":"a","cardId":"b"} gives
            // cardId "b".
            when (reader.selectName(this.options)) {
                0 -> serviceId = this.stringAdapter.fromJson(reader)
                1 -> cardId = this.stringAdapter.fromJson(reader)
                2 -> cardSize = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardInfo(
                serviceId = serviceId,
                cardId = cardId,
                cardSize = cardSize
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CardInfo?) {
        // A null value is rejected here; writing null needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        stringAdapter.toJson(writer, value_.serviceId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("cardSize")
        stringAdapter.toJson(writer, value_.cardSize)
        writer.endObject()
    }
}
