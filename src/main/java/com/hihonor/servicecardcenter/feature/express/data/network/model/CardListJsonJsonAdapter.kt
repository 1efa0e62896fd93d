/*
 * Reads and writes CardListJson as a JSON object with one required key, items. That key holds an
 * array parsed element by element through the adapter Moshi returns for List<CardListItemJson>.
 * Unknown keys are skipped, an explicit null items value fails immediately, and a missing one
 * fails after the closing brace.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardListJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardListJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("items")

    private val listOfCardListItemJsonAdapter:
        JsonAdapter<List<CardListItemJson>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CardListItemJson::class.java,
            ),
            emptySet(),
            "items",
        )

    override fun fromJson(reader: JsonReader): CardListJson {
        reader.beginObject()

        var items: List<CardListItemJson>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items =
                        listOfCardListItemJsonAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "items",
                                "items",
                                reader,
                            )
                }
            }
        }
        reader.endObject()

        // An empty array is accepted and yields an empty list. For example, {} throws
        // JsonDataException from missingProperty naming items.
        return CardListJson(
            items = items ?: throw Util.missingProperty(
                "items",
                "items",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CardListJson?,
    ) {
        // Nothing is written for a null value, because the throw comes before beginObject.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        listOfCardListItemJsonAdapter.toJson(writer, value.items)

        writer.endObject()
    }

    /**
     * Builds GeneratedJsonAdapter(CardListJson). The capacity is only the starting buffer size,
     * which grows as needed.
     */
    override fun toString(): String =
        buildString(
            capacity = 32,
        ) {
            append("GeneratedJsonAdapter")
            append('(')
            append("CardListJson")
            append(')')
        }
}
